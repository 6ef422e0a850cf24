package com.meldalio.bluecandy.android.objectgraph;

import com.meldalio.async.rx.TimerFactory;
import com.meldalio.bluecandy.core.gatt.config.DeviceConfigSet;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceAutoConnectManagerFactory;
import com.meldalio.bluecandy.core.gatt.deviceconnection.DeviceConnectionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DeviceAutoConnectManagerFactory from a DeviceConnectionFactory, a TimerFactory and a
 * DeviceConfigSet. The name holds "Factory" twice because the type it supplies is itself a
 * factory.
 */
public final class BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory implements Factory<DeviceAutoConnectManagerFactory> {
  private final BlueCandyAndroidModule module;

  private final Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider;

  private final Provider<TimerFactory> timerFactoryProvider;

  private final Provider<DeviceConfigSet> deviceConfigSetProvider;

  public BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory(
      BlueCandyAndroidModule module,
      Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider) {
    this.module = module;
    this.deviceConnectionFactoryProvider = deviceConnectionFactoryProvider;
    this.timerFactoryProvider = timerFactoryProvider;
    this.deviceConfigSetProvider = deviceConfigSetProvider;
  }

  @Override
  public DeviceAutoConnectManagerFactory get() {
    // The three providers are resolved on every call, in parameter order. This class reuses no
    // earlier result.
    return providesDeviceAutoConnectManagerFactory(module, deviceConnectionFactoryProvider.get(), timerFactoryProvider.get(), deviceConfigSetProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory create(
      BlueCandyAndroidModule module,
      Provider<DeviceConnectionFactory> deviceConnectionFactoryProvider,
      Provider<TimerFactory> timerFactoryProvider,
      Provider<DeviceConfigSet> deviceConfigSetProvider) {
    return new BlueCandyAndroidModule_ProvidesDeviceAutoConnectManagerFactoryFactory(module, deviceConnectionFactoryProvider, timerFactoryProvider, deviceConfigSetProvider);
  }

  public static DeviceAutoConnectManagerFactory providesDeviceAutoConnectManagerFactory(
      BlueCandyAndroidModule module, DeviceConnectionFactory deviceConnectionFactory,
      TimerFactory timerFactory, DeviceConfigSet deviceConfigSet) {
    // The static form takes dependencies that are already resolved. A null return from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesDeviceAutoConnectManagerFactory(deviceConnectionFactory, timerFactory, deviceConfigSet));
  }
}
