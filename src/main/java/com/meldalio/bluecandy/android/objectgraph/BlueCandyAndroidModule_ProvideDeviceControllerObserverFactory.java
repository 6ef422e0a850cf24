/*
 * Supplies the DeviceControllerCompletedObserver from BlueCandyAndroidModule to the dependency
 * graph. get calls the static provideDeviceControllerObserver. That method asks the module for the
 * observer and throws a NullPointerException if the module returns null.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerCompletedObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyAndroidModule_ProvideDeviceControllerObserverFactory implements Factory<DeviceControllerCompletedObserver> {
  private final BlueCandyAndroidModule module;

  public BlueCandyAndroidModule_ProvideDeviceControllerObserverFactory(
      BlueCandyAndroidModule module) {
    this.module = module;
  }

  @Override
  public DeviceControllerCompletedObserver get() {
    // Nothing is cached here; each call invokes the module method again, so sharing depends on the
    // module or on scoping.
    return provideDeviceControllerObserver(module);
  }

  public static BlueCandyAndroidModule_ProvideDeviceControllerObserverFactory create(
      BlueCandyAndroidModule module) {
    return new BlueCandyAndroidModule_ProvideDeviceControllerObserverFactory(module);
  }

  public static DeviceControllerCompletedObserver provideDeviceControllerObserver(
      BlueCandyAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControllerObserver());
  }
}
