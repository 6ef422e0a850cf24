/*
 * Supplies QueryHealthConnectSdkStatusUseCase instances to Dagger, each built from an Android
 * Context that is taken from a provider at request time.
 */
package com.meldalio.logbook.feature.healthconnect.device;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QueryHealthConnectSdkStatusUseCase_Factory implements Factory<QueryHealthConnectSdkStatusUseCase> {
  private final Provider<Context> contextProvider;

  private QueryHealthConnectSdkStatusUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QueryHealthConnectSdkStatusUseCase get() {
    // The context is fetched from the provider on every call, and each call yields a new use case
    // object.
    return newInstance(contextProvider.get());
  }

  /**
   * This is the only way to obtain the factory, since its constructor is private.
   */
  public static QueryHealthConnectSdkStatusUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new QueryHealthConnectSdkStatusUseCase_Factory(contextProvider);
  }

  public static QueryHealthConnectSdkStatusUseCase newInstance(Context context) {
    return new QueryHealthConnectSdkStatusUseCase(context);
  }
}
