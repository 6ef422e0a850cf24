/*
 * Builds DevicesEnabledStateObserver objects for Dagger from providers of the device store, the
 * enabled feature store and an IO coroutine scope. The providers stay unresolved until get(),
 * which takes one value from each and passes them to newInstance(). create() only wraps the
 * constructor.
 */
package com.meldalio.logbook.integration.devicestore.stateupdate;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesEnabledStateObserver_Factory implements Factory<DevicesEnabledStateObserver> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureStore> enabledFeatureStoreProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public DevicesEnabledStateObserver_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureStoreProvider = enabledFeatureStoreProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public DevicesEnabledStateObserver get() {
    // No instance is cached here, so each call constructs a fresh observer around whatever the
    // providers return.
    return newInstance(deviceStoreProvider.get(), enabledFeatureStoreProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static DevicesEnabledStateObserver_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureStore> enabledFeatureStoreProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new DevicesEnabledStateObserver_Factory(deviceStoreProvider, enabledFeatureStoreProvider, ioCoroutineScopeProvider);
  }

  /**
   * Direct construction path: the three arguments reach the observer constructor as given and in
   * the same order.
   */
  public static DevicesEnabledStateObserver newInstance(DeviceStore deviceStore,
      EnabledFeatureStore enabledFeatureStore, IoCoroutineScope ioCoroutineScope) {
    return new DevicesEnabledStateObserver(deviceStore, enabledFeatureStore, ioCoroutineScope);
  }
}
