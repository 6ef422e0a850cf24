/*
 * Wraps two glucometer configuration steps as one Kotlin single-argument function; the stored kind
 * picks the step, and the stored factory is passed to that step along with the builder.
 */
package com.meldalio.logbook.product.di.feature;

import kotlin.jvm.functions.Function1;

import com.meldalio.bluecandy.api.gatt.config.DeviceConfig;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller.GlucometerControllerFactory;

public final class GlucometerConfigBuilderAction implements Function1 {
  public final GlucometerControllerFactory factory;

  public final int kind;

  public GlucometerConfigBuilderAction(GlucometerControllerFactory factory, int kind) {
    this.kind = kind;
    this.factory = factory;
  }

  @Override
  public final Object invoke(Object p0) {
    // Only kind 0 treats the argument as a DeviceConfigSet.Builder; any other kind treats it as a
    // DeviceConfig.Builder, and a non-null argument of the wrong type fails the cast.
    switch (this.kind) {
      case 0:
        return GlucometerDataConnectionModuleKt.extendWithGlucometerConfigs( this.factory, (DeviceConfigSet.Builder) p0);
      default:
        return GlucometerDataConnectionModuleKt.configureGlucometerDevice(this.factory, (DeviceConfig.Builder) p0);
    }
  }
}
