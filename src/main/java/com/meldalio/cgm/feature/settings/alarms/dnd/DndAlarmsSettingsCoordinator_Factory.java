/*
 * Dagger factory for the DnD alarm settings coordinator. create stores a settings-destination
 * provider and a bypass-DnD use case provider; each get reads both, casts them and passes them to
 * newInstance, which calls the constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider;
import com.meldalio.notification.android.dnd.IsBypassDndEnabledOnAllChannelsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DndAlarmsSettingsCoordinator_Factory implements Factory {
  private final Provider settingsDestinationProvider;

  private final Provider isBypassDndEnabledOnAllChannelsUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private DndAlarmsSettingsCoordinator_Factory(
      Provider settingsDestinationProvider,
      Provider isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    this.settingsDestinationProvider = settingsDestinationProvider;
    this.isBypassDndEnabledOnAllChannelsUseCaseProvider = isBypassDndEnabledOnAllChannelsUseCaseProvider;
  }

  @Override
  public DndAlarmsSettingsCoordinator get() {
    // Nothing is cached: both providers are queried on every get, settings destination first, and
    // a value of the wrong type throws ClassCastException.
    return newInstance((SettingsDestinationProvider) settingsDestinationProvider.get(), (IsBypassDndEnabledOnAllChannelsUseCase) isBypassDndEnabledOnAllChannelsUseCaseProvider.get());
  }

  public static DndAlarmsSettingsCoordinator_Factory create(
      Provider settingsDestinationProvider,
      Provider isBypassDndEnabledOnAllChannelsUseCaseProvider) {
    return new DndAlarmsSettingsCoordinator_Factory(settingsDestinationProvider, isBypassDndEnabledOnAllChannelsUseCaseProvider);
  }

  /**
   * Builds the coordinator directly from ready dependencies, without any Provider.
   */
  public static DndAlarmsSettingsCoordinator newInstance(
      SettingsDestinationProvider settingsDestinationProvider,
      IsBypassDndEnabledOnAllChannelsUseCase isBypassDndEnabledOnAllChannelsUseCase) {
    return new DndAlarmsSettingsCoordinator(settingsDestinationProvider, isBypassDndEnabledOnAllChannelsUseCase);
  }
}
