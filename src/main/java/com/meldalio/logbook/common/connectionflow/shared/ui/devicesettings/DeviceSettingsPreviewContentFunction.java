/*
 * Adapts ComposableSingletons$DeviceSettingsViewKt.deviceSettingsIconLambda to a
 * Composer-and-Integer function, casting both arguments and returning whatever that call returns.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.devicesettings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeviceSettingsPreviewContentFunction implements Function2 {
  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer)p0;
    Integer changed = (Integer)p1;
    return ComposableSingletons$DeviceSettingsViewKt.deviceSettingsIconLambda(composer, changed);
  }
}
