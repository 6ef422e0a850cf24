/*
 * Adapts a simple setting item to a Composer-and-Integer function that renders one of two text
 * parts through DeviceSettingsViewKt, picked by an int fixed at construction.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SimpleDeviceSettingItemContentFunction implements Function2 {
  // Selects which composable invoke() renders.
  public final int $parameterToDelegate;

  public final DeviceSettingItem.SimpleDeviceSettingItem item;

  public SimpleDeviceSettingItemContentFunction(DeviceSettingItem.SimpleDeviceSettingItem item, int $parameterToDelegate) {
    this.$parameterToDelegate = $parameterToDelegate;
    this.item = item;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    int changed = (Integer)p1;
    // The mapping runs opposite to the clickable item's: here 0 renders the primary text and any
    // other value renders the secondary text.
    switch (this.$parameterToDelegate) {
      case 0: {
        return DeviceSettingsViewKt.invokeSimplePrimaryText(item, composer, changed);
      }
      default: {
        return DeviceSettingsViewKt.invokeSimpleSecondaryText(item, composer, changed);
      }
    }
  }
}
