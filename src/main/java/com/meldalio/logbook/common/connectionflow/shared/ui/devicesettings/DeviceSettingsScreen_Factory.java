package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private DeviceSettingsScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  // Reads the view model source again on each call. Each screen gets whatever that source yields
  // at that moment.
  @Override
  public DeviceSettingsScreen get() {
    return newInstance((DeviceSettingsViewModel) viewModelProvider.get());
  }

  public static DeviceSettingsScreen_Factory create(
      g_2 viewModelProvider) {
    return new DeviceSettingsScreen_Factory(viewModelProvider);
  }

  // Lets callers build a screen directly when they already hold a view model.
  public static DeviceSettingsScreen newInstance(DeviceSettingsViewModel viewModel) {
    return new DeviceSettingsScreen(viewModel);
  }
}
