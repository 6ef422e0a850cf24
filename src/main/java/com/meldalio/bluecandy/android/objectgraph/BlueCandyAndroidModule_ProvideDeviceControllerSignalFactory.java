/*
 * Hands the module's DeviceControllerFinishedSignal to the dependency graph. Each get goes through
 * the static provideDeviceControllerSignal, which calls the module method. A null result becomes a
 * NullPointerException via checkNotNullFromProvides.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFinishedSignal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyAndroidModule_ProvideDeviceControllerSignalFactory implements Factory<DeviceControllerFinishedSignal> {
  private final BlueCandyAndroidModule module;

  public BlueCandyAndroidModule_ProvideDeviceControllerSignalFactory(
      BlueCandyAndroidModule module) {
    this.module = module;
  }

  @Override
  public DeviceControllerFinishedSignal get() {
    // The module is asked on every call; this factory keeps no instance.
    return provideDeviceControllerSignal(module);
  }

  public static BlueCandyAndroidModule_ProvideDeviceControllerSignalFactory create(
      BlueCandyAndroidModule module) {
    return new BlueCandyAndroidModule_ProvideDeviceControllerSignalFactory(module);
  }

  public static DeviceControllerFinishedSignal provideDeviceControllerSignal(
      BlueCandyAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceControllerSignal());
  }
}
