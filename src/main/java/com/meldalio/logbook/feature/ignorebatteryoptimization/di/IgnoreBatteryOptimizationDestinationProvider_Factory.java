/*
 * Dagger factory that builds the destination provider from a Context. get asks the Context
 * provider for a value on every call and passes it to newInstance, so each call yields a new,
 * uncached object.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IgnoreBatteryOptimizationDestinationProvider_Factory implements Factory<IgnoreBatteryOptimizationDestinationProvider> {
  private final Provider<Context> contextProvider;

  private IgnoreBatteryOptimizationDestinationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IgnoreBatteryOptimizationDestinationProvider get() {
    // Looks up the Context at call time rather than at construction, so create can be given a
    // provider that is not yet ready.
    return newInstance(contextProvider.get());
  }

  public static IgnoreBatteryOptimizationDestinationProvider_Factory create(
      Provider<Context> contextProvider) {
    return new IgnoreBatteryOptimizationDestinationProvider_Factory(contextProvider);
  }

  public static IgnoreBatteryOptimizationDestinationProvider newInstance(Context context) {
    return new IgnoreBatteryOptimizationDestinationProvider(context);
  }
}
