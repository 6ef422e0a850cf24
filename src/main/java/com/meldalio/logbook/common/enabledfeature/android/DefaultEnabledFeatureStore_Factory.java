/*
 * Builds DefaultEnabledFeatureStore objects for Dagger from a Context and a SharedPreferences
 * instance. create stores the two providers once, and every get reads one value from each provider
 * in constructor order and passes them to newInstance, which calls the constructor directly.
 * newInstance can also be used on its own when the caller already holds both values.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultEnabledFeatureStore_Factory implements Factory<DefaultEnabledFeatureStore> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> previousEnabledFeatureSharedPreferencesProvider;

  private DefaultEnabledFeatureStore_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> previousEnabledFeatureSharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.previousEnabledFeatureSharedPreferencesProvider = previousEnabledFeatureSharedPreferencesProvider;
  }

  @Override
  public DefaultEnabledFeatureStore get() {
    // Providers are read at call time, not in create, so each get sees whatever the providers hand
    // out at that moment.
    return newInstance(contextProvider.get(), previousEnabledFeatureSharedPreferencesProvider.get());
  }

  public static DefaultEnabledFeatureStore_Factory create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> previousEnabledFeatureSharedPreferencesProvider) {
    return new DefaultEnabledFeatureStore_Factory(contextProvider, previousEnabledFeatureSharedPreferencesProvider);
  }

  public static DefaultEnabledFeatureStore newInstance(Context context,
      SharedPreferences previousEnabledFeatureSharedPreferences) {
    return new DefaultEnabledFeatureStore(context, previousEnabledFeatureSharedPreferences);
  }
}
