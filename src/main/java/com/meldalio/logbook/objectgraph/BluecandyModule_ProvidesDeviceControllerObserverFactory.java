/*
 * Supplies a DeviceControllerCompletedObserver by calling
 * BluecandyModule.providesDeviceControllerObserver, which needs nothing but the module itself.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerCompletedObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesDeviceControllerObserverFactory implements Factory<DeviceControllerCompletedObserver> {
  private final BluecandyModule module;

  public BluecandyModule_ProvidesDeviceControllerObserverFactory(BluecandyModule module) {
    this.module = module;
  }

  @Override
  public DeviceControllerCompletedObserver get() {
    // No Provider is involved, so get() only forwards the held module to the static method.
    return providesDeviceControllerObserver(module);
  }

  public static BluecandyModule_ProvidesDeviceControllerObserverFactory create(
      BluecandyModule module) {
    return new BluecandyModule_ProvidesDeviceControllerObserverFactory(module);
  }

  public static DeviceControllerCompletedObserver providesDeviceControllerObserver(
      BluecandyModule instance) {
    // Dagger's check throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceControllerObserver());
  }
}
