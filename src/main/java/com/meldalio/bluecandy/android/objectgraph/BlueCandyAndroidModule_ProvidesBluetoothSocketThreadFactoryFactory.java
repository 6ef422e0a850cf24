/*
 * Supplies a BluetoothSocketThreadFactory by calling
 * BlueCandyAndroidModule.providesBluetoothSocketThreadFactory, which takes no arguments, so the
 * module reference is the only state held.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.android.socket.BluetoothSocketThreadFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyAndroidModule_ProvidesBluetoothSocketThreadFactoryFactory implements Factory<BluetoothSocketThreadFactory> {
  private final BlueCandyAndroidModule module;

  public BlueCandyAndroidModule_ProvidesBluetoothSocketThreadFactoryFactory(
      BlueCandyAndroidModule module) {
    this.module = module;
  }

  @Override
  public BluetoothSocketThreadFactory get() {
    return providesBluetoothSocketThreadFactory(module);
  }

  public static BlueCandyAndroidModule_ProvidesBluetoothSocketThreadFactoryFactory create(
      BlueCandyAndroidModule module) {
    return new BlueCandyAndroidModule_ProvidesBluetoothSocketThreadFactoryFactory(module);
  }

  /**
   * Shared by get() and by callers that hold the module directly. The module's result is returned
   * as is unless it is null, which raises NullPointerException.
   */
  public static BluetoothSocketThreadFactory providesBluetoothSocketThreadFactory(
      BlueCandyAndroidModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothSocketThreadFactory());
  }
}
