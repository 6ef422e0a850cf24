/*
 * Dagger factory for MonitoringLogsStore, built from a build type, a current time provider, a
 * dispatcher provider and a storage provider. create keeps four raw Provider values, and get reads
 * all four on every call and passes them to newInstance, so each call yields a new store.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.io.StorageProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MonitoringLogsStore_Factory implements Factory {
  private final Provider buildTypeProvider;

  private final Provider currentTimeProvider;

  private final Provider dispatcherProvider;

  private final Provider storageProvider;

  /**
   * Private, so instances come only through create, which passes the arguments on in the same
   * order.
   */
  private MonitoringLogsStore_Factory(Provider buildTypeProvider,
      Provider currentTimeProvider,
      Provider dispatcherProvider,
      Provider storageProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MonitoringLogsStore get() {
    // Each cast is tied to its field. Because all four fields are Provider, mixing them up in create()
    // still compiles and only throws ClassCastException when this line runs.
    return newInstance((BuildType) buildTypeProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(),
        (DispatcherProvider) dispatcherProvider.get(), (StorageProvider) storageProvider.get());
  }

  /**
   * The arguments are positional and untyped: they must follow the order buildType, currentTime,
   * dispatcher, storage, or get fails at a cast.
   */
  public static MonitoringLogsStore_Factory create(Provider buildTypeProvider,
      Provider currentTimeProvider,
      Provider dispatcherProvider,
      Provider storageProvider) {
    return new MonitoringLogsStore_Factory(buildTypeProvider, currentTimeProvider, dispatcherProvider, storageProvider);
  }

  /**
   * Keeps exactly the parameter order of the MonitoringLogsStore constructor. Callers that already
   * hold the dependencies can use it without any Provider.
   */
  public static MonitoringLogsStore newInstance(BuildType buildType,
      CurrentTimeProvider currentTimeProvider, DispatcherProvider dispatcherProvider,
      StorageProvider storageProvider) {
    return new MonitoringLogsStore(buildType, currentTimeProvider, dispatcherProvider, storageProvider);
  }
}
