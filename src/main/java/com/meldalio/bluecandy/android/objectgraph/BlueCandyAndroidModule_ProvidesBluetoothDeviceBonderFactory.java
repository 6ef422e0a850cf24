/*
 * Supplies a BluetoothDeviceBonder from a BluetoothProvider, a DispatcherProvider, a DelayProvider
 * and an AndroidBondStateReceiver, passed in that order to
 * BlueCandyAndroidModule.providesBluetoothDeviceBonder. The object is wired once with its
 * providers, and get() is the only point where they are resolved. No result is stored here, so
 * each get() yields whatever a fresh module call returns. A null from the module surfaces as a
 * NullPointerException.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.coroutine.DelayProvider;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver;
import com.meldalio.bluecandy.android.bonding.BluetoothDeviceBonder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesBluetoothDeviceBonderFactory implements Factory<BluetoothDeviceBonder> {
  private final BlueCandyAndroidModule module;

  private final Provider<BluetoothProvider> bluetoothProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DelayProvider> delayProvider;

  /**
   * Resolved last in get(), after the bluetooth, dispatcher and delay providers, because call
   * arguments are evaluated left to right.
   */
  private final Provider<AndroidBondStateReceiver> bondStateReceiverProvider;

  public BlueCandyAndroidModule_ProvidesBluetoothDeviceBonderFactory(BlueCandyAndroidModule module,
                                                                     Provider<BluetoothProvider> bluetoothProvider,
                                                                     Provider<DispatcherProvider> dispatcherProvider,
                                                                     Provider<DelayProvider> delayProvider,
                                                                     Provider<AndroidBondStateReceiver> bondStateReceiverProvider) {
    this.module = module;
    this.bluetoothProvider = bluetoothProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.delayProvider = delayProvider;
    this.bondStateReceiverProvider = bondStateReceiverProvider;
  }

  @Override
  public BluetoothDeviceBonder get() {
    return providesBluetoothDeviceBonder(module, bluetoothProvider.get(), dispatcherProvider.get(), delayProvider.get(), bondStateReceiverProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesBluetoothDeviceBonderFactory create(
      BlueCandyAndroidModule module, Provider<BluetoothProvider> bluetoothProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<DelayProvider> delayProvider,
      Provider<AndroidBondStateReceiver> bondStateReceiverProvider) {
    return new BlueCandyAndroidModule_ProvidesBluetoothDeviceBonderFactory(module, bluetoothProvider, dispatcherProvider, delayProvider, bondStateReceiverProvider);
  }

  /**
   * Callers that already hold all four instances can use this directly and skip the providers.
   * Preconditions.checkNotNullFromProvides returns the module's result unchanged unless it is
   * null, in which case it throws NullPointerException.
   */
  public static BluetoothDeviceBonder providesBluetoothDeviceBonder(BlueCandyAndroidModule module,
                                                                    BluetoothProvider bluetoothProvider, DispatcherProvider dispatcherProvider,
                                                                    DelayProvider delayProvider, AndroidBondStateReceiver bondStateReceiver) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothDeviceBonder(bluetoothProvider, dispatcherProvider, delayProvider, bondStateReceiver));
  }
}
