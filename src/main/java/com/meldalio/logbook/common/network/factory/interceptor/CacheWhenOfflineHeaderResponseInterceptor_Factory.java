/*
 * Produces CacheWhenOfflineHeaderResponseInterceptor objects, each built from a
 * ConnectivityStateProvider obtained through an injected Provider. get() delegates to newInstance,
 * so the provider path and the direct path construct the interceptor identically. create wraps a
 * provider in a new factory.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheWhenOfflineHeaderResponseInterceptor_Factory implements Factory<CacheWhenOfflineHeaderResponseInterceptor> {
  /**
   * This field holds a Provider wrapping the connectivity source, not the source itself. get()
   * resolves it once for each interceptor it builds.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  public CacheWhenOfflineHeaderResponseInterceptor_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public CacheWhenOfflineHeaderResponseInterceptor get() {
    return newInstance(connectivityStateProvider.get());
  }

  public static CacheWhenOfflineHeaderResponseInterceptor_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new CacheWhenOfflineHeaderResponseInterceptor_Factory(connectivityStateProvider);
  }

  public static CacheWhenOfflineHeaderResponseInterceptor newInstance(
      ConnectivityStateProvider connectivityStateProvider) {
    return new CacheWhenOfflineHeaderResponseInterceptor(connectivityStateProvider);
  }
}
