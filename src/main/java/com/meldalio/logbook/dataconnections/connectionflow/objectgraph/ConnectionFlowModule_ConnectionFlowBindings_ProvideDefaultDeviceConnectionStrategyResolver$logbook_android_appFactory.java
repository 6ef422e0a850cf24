/*
 * Supplies a DeviceConnectionStrategyResolver. On every get call it reads a DeviceStore from its
 * provider and passes it to ConnectionFlowModule.ConnectionFlowBindings. The static provide method
 * performs that module call with a null check, so it can be called directly when a DeviceStore is
 * already at hand. create only wraps the provider in a new factory.
 */
package com.meldalio.logbook.dataconnections.connectionflow.objectgraph;

import com.meldalio.logbook.common.connectionflow.shared.device.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_appFactory implements Factory<DeviceConnectionStrategyResolver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  public ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_appFactory(
      Provider<DeviceStore> deviceStoreProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public DeviceConnectionStrategyResolver get() {
    // A fresh deviceStoreProvider.get() happens on each call, so whether the store is shared
    // depends on that provider's scope.
    return provideDefaultDeviceConnectionStrategyResolver$logbook_android_app(deviceStoreProvider.get());
  }

  public static ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_appFactory create(
      Provider<DeviceStore> deviceStoreProvider) {
    return new ConnectionFlowModule_ConnectionFlowBindings_ProvideDefaultDeviceConnectionStrategyResolver$logbook_android_appFactory(deviceStoreProvider);
  }

  public static DeviceConnectionStrategyResolver provideDefaultDeviceConnectionStrategyResolver$logbook_android_app(
      DeviceStore deviceStore) {
    // A null result from the module method becomes a NullPointerException here instead of reaching
    // the injection sites.
    return Preconditions.checkNotNullFromProvides(ConnectionFlowModule.ConnectionFlowBindings.provideDefaultDeviceConnectionStrategyResolver$logbook_android_app(deviceStore));
  }
}
