/*
 * Dagger factory for the DnD alarm settings screen. create keeps a view-model provider and a
 * UI-state converter provider, and get reads each once, casts it and builds a new screen through
 * newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.dnd;

import com.meldalio.cgm.common.dnd.DndOverrideStateViewModel;
import com.meldalio.cgm.feature.settings.alarms.dnd.state.UiStateConverterUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DndAlarmsSettingsScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private final Provider uiStateConverterUseCaseProvider;

  /**
   * Private, so create is the only entry point.
   */
  private DndAlarmsSettingsScreen_Factory(Provider viewModelProvider,
      Provider uiStateConverterUseCaseProvider) {
    this.viewModelProvider = viewModelProvider;
    this.uiStateConverterUseCaseProvider = uiStateConverterUseCaseProvider;
  }

  @Override
  public DndAlarmsSettingsScreen get() {
    // Each get produces a new screen; whether screens share a view model depends on what the
    // view-model provider returns.
    return newInstance((DndOverrideStateViewModel) viewModelProvider.get(), (UiStateConverterUseCase) uiStateConverterUseCaseProvider.get());
  }

  public static DndAlarmsSettingsScreen_Factory create(
      Provider viewModelProvider,
      Provider uiStateConverterUseCaseProvider) {
    return new DndAlarmsSettingsScreen_Factory(viewModelProvider, uiStateConverterUseCaseProvider);
  }

  public static DndAlarmsSettingsScreen newInstance(DndOverrideStateViewModel viewModel,
      UiStateConverterUseCase uiStateConverterUseCase) {
    return new DndAlarmsSettingsScreen(viewModel, uiStateConverterUseCase);
  }
}
