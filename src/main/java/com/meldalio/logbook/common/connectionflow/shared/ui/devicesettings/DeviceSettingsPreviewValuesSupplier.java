/*
 * A no-argument function that returns one of two no-op actions from
 * DeviceSettingsPreviewParameterProvider, picked by the int given to the constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import kotlin.jvm.functions.Function0;

public final class DeviceSettingsPreviewValuesSupplier implements Function0 {
  // Selects which preview value invoke() returns.
  public final int $parameterToDelegate;

  public DeviceSettingsPreviewValuesSupplier(int $parameterToDelegate) {
    this.$parameterToDelegate = $parameterToDelegate;
  }

  @Override
  public final Object invoke() {
    // 0 yields noOpClickAction(); every other value, such as 1, yields noOpAction().
    switch (this.$parameterToDelegate) {
      case 0: return DeviceSettingsPreviewParameterProvider.noOpClickAction();
      default: return DeviceSettingsPreviewParameterProvider.noOpAction();
    }
  }
}
