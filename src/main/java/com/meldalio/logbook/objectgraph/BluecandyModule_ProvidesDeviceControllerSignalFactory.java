/*
 * Supplies the DeviceControllerFinishedSignal that BluecandyModule builds. It works either as a
 * Dagger Factory holding one module instance or through a static method that takes the module
 * directly, and both routes end in the same null-checked module call.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFinishedSignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesDeviceControllerSignalFactory implements Factory<DeviceControllerFinishedSignal> {
  private final BluecandyModule module;

  public BluecandyModule_ProvidesDeviceControllerSignalFactory(BluecandyModule module) {
    this.module = module;
  }

  @Override
  public DeviceControllerFinishedSignal get() {
    return providesDeviceControllerSignal(module);
  }

  public static BluecandyModule_ProvidesDeviceControllerSignalFactory create(
      BluecandyModule module) {
    return new BluecandyModule_ProvidesDeviceControllerSignalFactory(module);
  }

  public static DeviceControllerFinishedSignal providesDeviceControllerSignal(
      BluecandyModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null signal never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceControllerSignal());
  }
}
