/*
 * Supplies PairedBluetoothDevices by resolving the BluetoothProvider at request time and passing
 * it to BlueCandyAndroidModule.providesPairedBluetoothDevices, with a non-null check on the
 * result.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.android.bonding.PairedBluetoothDevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesPairedBluetoothDevicesFactory implements Factory<PairedBluetoothDevices> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public BlueCandyAndroidModule_ProvidesPairedBluetoothDevicesFactory(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public PairedBluetoothDevices get() {
    // The BluetoothProvider is fetched and the module invoked on each call. Nothing is cached
    // here, so repeated calls yield whatever the module returns each time.
    return providesPairedBluetoothDevices(module, bluetoothProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesPairedBluetoothDevicesFactory create(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider) {
    return new BlueCandyAndroidModule_ProvidesPairedBluetoothDevicesFactory(module, bluetoothProvider);
  }

  public static PairedBluetoothDevices providesPairedBluetoothDevices(BlueCandyAndroidModule instance,
      BluetoothProvider bluetoothProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPairedBluetoothDevices(bluetoothProvider));
  }
}
