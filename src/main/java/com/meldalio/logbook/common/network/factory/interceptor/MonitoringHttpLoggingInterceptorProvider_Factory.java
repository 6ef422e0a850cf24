/*
 * Supplies MonitoringHttpLoggingInterceptorProvider objects, each wrapping a
 * MonitoringHttpLoggingLevelStore taken from the store provider when get runs.
 * HttpServiceFactory_Factory receives objects of this type through one of its providers.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see MonitoringHttpLoggingInterceptorProvider
 */
public final class MonitoringHttpLoggingInterceptorProvider_Factory implements Factory<MonitoringHttpLoggingInterceptorProvider> {
  /**
   * The store arrives through this provider, so this class does not choose which store
   * implementation is used.
   */
  private final Provider<MonitoringHttpLoggingLevelStore> storeProvider;

  private MonitoringHttpLoggingInterceptorProvider_Factory(
      Provider<MonitoringHttpLoggingLevelStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MonitoringHttpLoggingInterceptorProvider get() {
    // One new interceptor provider is built per call.
    return newInstance(storeProvider.get());
  }

  public static MonitoringHttpLoggingInterceptorProvider_Factory create(
      Provider<MonitoringHttpLoggingLevelStore> storeProvider) {
    return new MonitoringHttpLoggingInterceptorProvider_Factory(storeProvider);
  }

  public static MonitoringHttpLoggingInterceptorProvider newInstance(
      MonitoringHttpLoggingLevelStore store) {
    return new MonitoringHttpLoggingInterceptorProvider(store);
  }
}
