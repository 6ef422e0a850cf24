/*
 * Supplies a BluetoothStateChangedPublisher by resolving an Android Context and a
 * BluetoothProvider and passing them to
 * BlueCandyAndroidModule.providesBluetoothStateChangedPublisher. Construction only records the
 * providers. get() resolves them, Context first, and calls the module each time, with no caching
 * in this class.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.bluecandy.android.BluetoothProvider;
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesBluetoothStateChangedPublisherFactory implements Factory<BluetoothStateChangedPublisher> {
  private final BlueCandyAndroidModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BluetoothProvider> bluetoothProvider;

  public BlueCandyAndroidModule_ProvidesBluetoothStateChangedPublisherFactory(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.bluetoothProvider = bluetoothProvider;
  }

  @Override
  public BluetoothStateChangedPublisher get() {
    return providesBluetoothStateChangedPublisher(module, contextProvider.get(), bluetoothProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesBluetoothStateChangedPublisherFactory create(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<BluetoothProvider> bluetoothProvider) {
    return new BlueCandyAndroidModule_ProvidesBluetoothStateChangedPublisherFactory(module, contextProvider, bluetoothProvider);
  }

  /**
   * get() calls this with freshly resolved values, and callers can also call it directly when both
   * values are already at hand. Preconditions.checkNotNullFromProvides throws NullPointerException
   * if the module yields null, so callers never receive null from here.
   */
  public static BluetoothStateChangedPublisher providesBluetoothStateChangedPublisher(
      BlueCandyAndroidModule module, Context context, BluetoothProvider bluetoothProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesBluetoothStateChangedPublisher(context, bluetoothProvider));
  }
}
