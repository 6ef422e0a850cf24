/*
 * Binds a DeviceSettingsViewModel to a Composer-and-Integer function that renders through one of
 * two static methods on DeviceSettingsScreen, picked by an int fixed at construction; both
 * branches receive the same model and the same `changed` value.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeviceSettingsScreenContentFunction implements Function2 {
  // Selects which composable invoke() renders.
  public final int $parameterToDelegate;

  public final DeviceSettingsViewModel model;

  public DeviceSettingsScreenContentFunction(DeviceSettingsViewModel model, int $parameterToDelegate) {
    this.$parameterToDelegate = $parameterToDelegate;
    this.model = model;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    int changed = (Integer)p1;
    // 0 renders the device settings directly; any other value renders the themed content.
    switch (this.$parameterToDelegate) {
      case 0: {
        return DeviceSettingsScreen.renderDeviceSettings(model, composer, changed);
      }
      default: {
        return DeviceSettingsScreen.renderThemedContent(model, composer, changed);
      }
    }
  }
}
