/*
 * Builds NoConnectivityInterceptor objects for dependency injection. The factory holds a Provider
 * of ConnectivityStateProvider, and each get() pulls a dependency from it and passes it to
 * newInstance, so every call returns a new interceptor.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoConnectivityInterceptor_Factory implements Factory<NoConnectivityInterceptor> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  public NoConnectivityInterceptor_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public NoConnectivityInterceptor get() {
    return newInstance(connectivityStateProvider.get());
  }

  public static NoConnectivityInterceptor_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider) {
    return new NoConnectivityInterceptor_Factory(connectivityStateProvider);
  }

  /**
   * Builds the interceptor from a dependency that has already been resolved, without using the
   * provider; get() delegates here.
   */
  public static NoConnectivityInterceptor newInstance(
      ConnectivityStateProvider connectivityStateProvider) {
    return new NoConnectivityInterceptor(connectivityStateProvider);
  }
}
