/*
 * Wraps DeviceSettingsViewKt.ignoreAction as a one-argument function; the argument must be a
 * DeviceSettingsViewModel.Action, or the cast throws ClassCastException.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import kotlin.jvm.functions.Function1;

public final class DeviceSettingsActionMapper implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    DeviceSettingsViewModel.Action action = (DeviceSettingsViewModel.Action)p0;
    return DeviceSettingsViewKt.ignoreAction(action);
  }
}
