package com.meldalio.cgm.feature.settings.alarms.glucose.ui.settings;

import zt.d_2;
import zt.g_2;

/**
 * Builds an AlarmSettingsScreen. The view model and the converter are fetched again from their
 * providers on every get() call.
 */
public final class AlarmSettingsScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private final g_2 alarmSettingsUiStateConverterProvider;

  private AlarmSettingsScreen_Factory(g_2 viewModelProvider,
      g_2 alarmSettingsUiStateConverterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.alarmSettingsUiStateConverterProvider = alarmSettingsUiStateConverterProvider;
  }

  @Override
  public AlarmSettingsScreen get() {
    // The arguments follow newInstance order, view model first and then converter. A provider of
    // the wrong type throws ClassCastException here.
    return newInstance((AlarmSettingsViewModel) viewModelProvider.get(),
        (AlarmSettingsUiStateConverter) alarmSettingsUiStateConverterProvider.get());
  }

  public static AlarmSettingsScreen_Factory create(
      g_2 viewModelProvider,
      g_2 alarmSettingsUiStateConverterProvider) {
    return new AlarmSettingsScreen_Factory(viewModelProvider, alarmSettingsUiStateConverterProvider);
  }

  public static AlarmSettingsScreen newInstance(AlarmSettingsViewModel viewModel,
      AlarmSettingsUiStateConverter alarmSettingsUiStateConverter) {
    return new AlarmSettingsScreen(viewModel, alarmSettingsUiStateConverter);
  }
}
