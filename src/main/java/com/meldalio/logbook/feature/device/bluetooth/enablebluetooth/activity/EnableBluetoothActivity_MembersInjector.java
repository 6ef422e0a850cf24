/*
 * Fills the bluetoothAdapter field of an EnableBluetoothActivity after the activity exists, taking
 * the adapter from a provider.
 */
package com.meldalio.logbook.feature.device.bluetooth.enablebluetooth.activity;

import com.meldalio.bluecandy.api.BluetoothAdapter;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class EnableBluetoothActivity_MembersInjector implements MembersInjector {
  private final Provider bluetoothAdapterProvider;

  private EnableBluetoothActivity_MembersInjector(
      Provider bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  /**
   * Untyped entry point from the MembersInjector interface; passing anything but an
   * EnableBluetoothActivity throws ClassCastException.
   */
  public void injectMembers(Object o) {
    injectMembers((EnableBluetoothActivity) o);
  }

  public void injectMembers(EnableBluetoothActivity instance) {
    injectBluetoothAdapter(instance, (BluetoothAdapter) bluetoothAdapterProvider.get());
  }

  public static MembersInjector create(
      Provider bluetoothAdapterProvider) {
    return new EnableBluetoothActivity_MembersInjector(bluetoothAdapterProvider);
  }

  public static void injectBluetoothAdapter(EnableBluetoothActivity instance,
      BluetoothAdapter bluetoothAdapter) {
    // Writes the field directly, so it must stay accessible from this package, and each injection
    // replaces any adapter already set.
    instance.bluetoothAdapter = bluetoothAdapter;
  }
}
