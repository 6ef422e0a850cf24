/*
 * Dagger factory that builds a DndWarningCoordinator from a SettingsDestinationProvider taken from
 * an injected Provider.
 */
package com.meldalio.cgm.feature.dnd;

import com.meldalio.cgm.common.dnd.navigation.SettingsDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DndWarningCoordinator_Factory implements Factory {
  private final Provider settingsDestinationProvider;

  private DndWarningCoordinator_Factory(Provider settingsDestinationProvider) {
    this.settingsDestinationProvider = settingsDestinationProvider;
  }

  @Override
  public DndWarningCoordinator get() {
    // Queries the provider on every call and always constructs a new coordinator, so nothing is
    // cached in this factory.
    return newInstance((SettingsDestinationProvider) settingsDestinationProvider.get());
  }

  public static DndWarningCoordinator_Factory create(Provider settingsDestinationProvider) {
    return new DndWarningCoordinator_Factory(settingsDestinationProvider);
  }

  /**
   * Builds a coordinator straight from a ready SettingsDestinationProvider, without going through
   * any Provider.
   */
  public static DndWarningCoordinator newInstance(
      SettingsDestinationProvider settingsDestinationProvider) {
    return new DndWarningCoordinator(settingsDestinationProvider);
  }
}
