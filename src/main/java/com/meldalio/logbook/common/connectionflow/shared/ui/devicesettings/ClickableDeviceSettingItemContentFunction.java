/*
 * Adapts a clickable setting item to a two-argument function taking a Composer and an Integer
 * `changed` value, and forwards the call to one of two static text renderers in
 * DeviceSettingsViewKt, picked by an int fixed at construction.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ClickableDeviceSettingItemContentFunction implements Function2 {
  // Selects which composable invoke() renders.
  public final int $parameterToDelegate;

  public final DeviceSettingItem.ClickableDeviceSettingItem item;

  public ClickableDeviceSettingItemContentFunction(DeviceSettingItem.ClickableDeviceSettingItem item,
      int $parameterToDelegate) {
    this.$parameterToDelegate = $parameterToDelegate;
    this.item = item;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    int changed = (Integer)p1;
    // A value of 0 renders the secondary text; any other value, such as 1, falls to the default
    // branch and renders the primary text.
    switch (this.$parameterToDelegate) {
      case 0: {
        return DeviceSettingsViewKt.invokeClickableSecondaryText(item, composer, changed);
      }
      default: {
        return DeviceSettingsViewKt.invokeClickablePrimaryText(item, composer, changed);
      }
    }
  }
}
