/*
 * Dagger factory that builds a DeviceSettingsScreen from a single view model provider; create()
 * stores the provider, and each get() asks it for a DeviceSettingsViewModel and hands that to
 * newInstance().
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private DeviceSettingsScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DeviceSettingsScreen get() {
    // The cast throws ClassCastException if the provider yields another type.
    return newInstance((DeviceSettingsViewModel) viewModelProvider.get());
  }

  public static DeviceSettingsScreen_Factory create(
      Provider viewModelProvider) {
    return new DeviceSettingsScreen_Factory(viewModelProvider);
  }

  public static DeviceSettingsScreen newInstance(DeviceSettingsViewModel viewModel) {
    return new DeviceSettingsScreen(viewModel);
  }
}
