/*
 * Builds a DeviceAutoConnectManagerFactory on demand by resolving three providers inside get() and
 * passing the results to BlueCandyAndroidModule.providesDeviceAutoConnectManagerFactory in the
 * order connection factory, dispatcher, config set. No instance is kept, so each call resolves all
 * three providers and calls the module again. A null from the module makes the static helper throw
 * NullPointerException, so get() never returns null.
 */
package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DeviceAutoConnectManagerFactory from a DeviceConnectionFactory, a DispatcherProvider and a
 * DeviceConfigSet. The name holds "Factory" twice because the type it supplies is itself a
 * factory.
 */
public final class BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory implements Factory<DeviceAutoConnectManagerFactory> {
  private final BlueCandyAndroidModule module;

  /**
   * Supplies the DeviceConnectionFactory.
   * BlueCandyAndroidModule_ProvidesDeviceConnectionFactoryV4Factory also produces this type, so an
   * instance from that class can feed this one.
   */
  private final Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  public BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory(
      BlueCandyAndroidModule module,
      Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider) {
    this.module = module;
    this.deviceConnectionFactoryProvider = deviceConnectionFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
  }

  @Override
  public DeviceAutoConnectManagerFactory get() {
    // Arguments are resolved left to right, so the connection factory is obtained before the
    // dispatcher and the config set.
    return providesDeviceAutoConnectManagerFactory(module, deviceConnectionFactoryProvider.get(), dispatcherProvider.get(), deviceConfigSetProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory create(
      BlueCandyAndroidModule module,
      Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider) {
    return new BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory(module, deviceConnectionFactoryProvider, dispatcherProvider, deviceConfigSetProvider);
  }

  /**
   * Lets a caller that already holds the three values build the manager factory without providers;
   * the null check is the same as for get().
   */
  public static DeviceAutoConnectManagerFactory providesDeviceAutoConnectManagerFactory(
      BlueCandyAndroidModule module, DeviceConnectionFactory deviceConnectionFactory,
      DispatcherProvider dispatcherProvider, DeviceConfigSet deviceConfigSet) {
    return Preconditions.checkNotNullFromProvides(module.providesDeviceAutoConnectManagerFactory(deviceConnectionFactory, dispatcherProvider, deviceConfigSet));
  }
}
