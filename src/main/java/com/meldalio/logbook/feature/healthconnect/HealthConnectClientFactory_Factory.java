/*
 * Builds HealthConnectClientFactory objects for Dagger: create wraps a Context provider, and each
 * get() resolves that provider and passes the Context to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.healthconnect;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectClientFactory_Factory implements Factory<HealthConnectClientFactory> {
  private final Provider<Context> contextProvider;

  private HealthConnectClientFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthConnectClientFactory get() {
    // Resolves the Context on every call, so each call yields a new HealthConnectClientFactory
    // object.
    return newInstance(contextProvider.get());
  }

  public static HealthConnectClientFactory_Factory create(Provider<Context> contextProvider) {
    return new HealthConnectClientFactory_Factory(contextProvider);
  }

  public static HealthConnectClientFactory newInstance(Context context) {
    return new HealthConnectClientFactory(context);
  }
}
