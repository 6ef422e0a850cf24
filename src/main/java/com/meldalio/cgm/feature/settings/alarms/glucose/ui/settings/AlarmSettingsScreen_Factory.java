/*
 * Dagger factory for AlarmSettingsScreen. create stores providers for the view model and the UI
 * state converter. Every get() reads one value from each, view model first, and hands them to
 * newInstance, which calls the screen's constructor.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlarmSettingsScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private final Provider alarmSettingsUiStateConverterProvider;

  private AlarmSettingsScreen_Factory(Provider viewModelProvider,
      Provider alarmSettingsUiStateConverterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alarmSettingsUiStateConverterProvider = alarmSettingsUiStateConverterProvider;
  }

  /**
   * The raw Provider fields force these casts, so a provider yielding the wrong type throws
   * ClassCastException here, not when the factory is created.
   */
  @Override
  public AlarmSettingsScreen get() {
    return newInstance((AlarmSettingsViewModel) viewModelProvider.get(),
        (AlarmSettingsUiStateConverter) alarmSettingsUiStateConverterProvider.get());
  }

  public static AlarmSettingsScreen_Factory create(
      Provider viewModelProvider,
      Provider alarmSettingsUiStateConverterProvider) {
    return new AlarmSettingsScreen_Factory(viewModelProvider, alarmSettingsUiStateConverterProvider);
  }

  public static AlarmSettingsScreen newInstance(AlarmSettingsViewModel viewModel,
      AlarmSettingsUiStateConverter alarmSettingsUiStateConverter) {
    return new AlarmSettingsScreen(viewModel, alarmSettingsUiStateConverter);
  }
}
