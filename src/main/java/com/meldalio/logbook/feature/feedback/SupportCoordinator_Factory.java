/*
 * Builds SupportCoordinator around a ConnectivityStateProvider, taken from the stored provider
 * each time get runs; newInstance accepts the dependency directly.
 */
package com.meldalio.logbook.feature.feedback;

import com.meldalio.connectivity.api.ConnectivityStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportCoordinator_Factory implements Factory {
  private final Provider connectivityStateProvider;

  private SupportCoordinator_Factory(Provider connectivityStateProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
  }

  @Override
  public SupportCoordinator get() {
    // The cast is needed because the provider is raw, and a wrongly typed value throws
    // ClassCastException.
    return newInstance((ConnectivityStateProvider) connectivityStateProvider.get());
  }

  public static SupportCoordinator_Factory create(
      Provider connectivityStateProvider) {
    return new SupportCoordinator_Factory(connectivityStateProvider);
  }

  public static SupportCoordinator newInstance(ConnectivityStateProvider connectivityStateProvider) {
    return new SupportCoordinator(connectivityStateProvider);
  }
}
