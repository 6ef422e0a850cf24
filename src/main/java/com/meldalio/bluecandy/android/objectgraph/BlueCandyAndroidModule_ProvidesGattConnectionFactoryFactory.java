/*
 * Supplies a GattConnectionFactory by resolving an Arbiter, a BluetoothStateChangedPublisher, a
 * DispatcherProvider and a DelayProvider and passing them, in that order, to
 * BlueCandyAndroidModule.providesGattConnectionFactory.
 * BlueCandyAndroidModule_ProvidesGattArbiterFactory and
 * BlueCandyAndroidModule_ProvidesBluetoothStateChangedPublisherFactory produce the Arbiter and
 * publisher types. The resulting GattConnectionFactory is the type that the V4 device connection
 * factory consumes. Providers are resolved only in get(), afresh on each call, and a null module
 * result becomes a NullPointerException.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.bluecandy.core.gatt.internal.access.GattConnectionFactory;
import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter;

import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.async.coroutine.DelayProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory implements Factory<GattConnectionFactory> {
  private final BlueCandyAndroidModule module;

  /**
   * Supplies the Arbiter, which get() resolves first because arguments are evaluated left to
   * right.
   */
  private final Provider<Arbiter> arbiterProvider;

  private final Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DelayProvider> delayProvider;

  public BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory(
      BlueCandyAndroidModule module, Provider<Arbiter> arbiterProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DelayProvider> delayProvider) {
    this.module = module;
    this.arbiterProvider = arbiterProvider;
    this.bluetoothStateChangedPublisherProvider = bluetoothStateChangedPublisherProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.delayProvider = delayProvider;
  }

  @Override
  public GattConnectionFactory get() {
    // If the Arbiter provider throws, the publisher, dispatcher and delay providers are never
    // asked and the module is not called.
    return providesGattConnectionFactory(module, arbiterProvider.get(), bluetoothStateChangedPublisherProvider.get(), dispatcherProvider.get(), delayProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory create(
      BlueCandyAndroidModule module, Provider<Arbiter> arbiterProvider,
      Provider<BluetoothStateChangedPublisher> bluetoothStateChangedPublisherProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DelayProvider> delayProvider) {
    return new BlueCandyAndroidModule_ProvidesGattConnectionFactoryFactory(module, arbiterProvider, bluetoothStateChangedPublisherProvider, dispatcherProvider, delayProvider);
  }

  /**
   * Static entry for callers that already hold all four values, with the same null check as get().
   */
  public static GattConnectionFactory providesGattConnectionFactory(BlueCandyAndroidModule module,
                                                                    Arbiter arbiter,
      BluetoothStateChangedPublisher bluetoothStateChangedPublisher,
      DispatcherProvider dispatcherProvider,
      DelayProvider delayProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesGattConnectionFactory(arbiter, bluetoothStateChangedPublisher, dispatcherProvider, delayProvider));
  }
}
