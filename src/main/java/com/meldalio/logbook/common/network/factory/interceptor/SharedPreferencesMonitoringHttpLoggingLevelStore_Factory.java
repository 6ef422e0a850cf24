/*
 * Supplies SharedPreferencesMonitoringHttpLoggingLevelStore objects, each constructed from an
 * Android Context read from the context provider on every get call.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see SharedPreferencesMonitoringHttpLoggingLevelStore
 */
public final class SharedPreferencesMonitoringHttpLoggingLevelStore_Factory implements Factory<SharedPreferencesMonitoringHttpLoggingLevelStore> {
  private final Provider<Context> contextProvider;

  private SharedPreferencesMonitoringHttpLoggingLevelStore_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesMonitoringHttpLoggingLevelStore get() {
    // No store is cached here, so each call yields a new store object even if the provider returns
    // the same Context.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesMonitoringHttpLoggingLevelStore_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesMonitoringHttpLoggingLevelStore_Factory(contextProvider);
  }

  /**
   * Needs only a Context, so callers that hold one can build the store without a provider.
   */
  public static SharedPreferencesMonitoringHttpLoggingLevelStore newInstance(Context context) {
    return new SharedPreferencesMonitoringHttpLoggingLevelStore(context);
  }
}
