/*
 * Binds a DeviceSettingsViewModel.State to a Composer-and-Integer function that renders through
 * one of two static methods in DeviceSettingsViewKt, picked by an int fixed at construction; both
 * branches read the same captured state.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeviceSettingsStateContentFunction implements Function2 {
  // Selects which composable invoke() renders.
  public final int $parameterToDelegate;

  public final DeviceSettingsViewModel.State state;

  public DeviceSettingsStateContentFunction(DeviceSettingsViewModel.State state, int $parameterToDelegate) {
    this.$parameterToDelegate = $parameterToDelegate;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    int changed = (Integer)p1;
    // 0 renders the preview; any other value, such as 1, renders the serial number text.
    switch (this.$parameterToDelegate) {
      case 0: {
        return DeviceSettingsViewKt.invokePreview(state, composer, changed);
      }
      default: {
        return DeviceSettingsViewKt.invokeSerialNumberText(state, composer, changed);
      }
    }
  }
}
