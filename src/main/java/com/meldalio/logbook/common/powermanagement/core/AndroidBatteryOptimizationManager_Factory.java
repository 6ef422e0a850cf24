/*
 * Supplies AndroidBatteryOptimizationManager objects: get() resolves the stored Context provider
 * and passes the result to newInstance, which builds a new manager on every call.
 */
package com.meldalio.logbook.common.powermanagement.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidBatteryOptimizationManager_Factory implements Factory {
  private final Provider contextProvider;

  private AndroidBatteryOptimizationManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBatteryOptimizationManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidBatteryOptimizationManager_Factory create(
      Provider contextProvider) {
    return new AndroidBatteryOptimizationManager_Factory(contextProvider);
  }

  /**
   * Lets a caller that already has a Context build the manager directly, without a provider.
   */
  public static AndroidBatteryOptimizationManager newInstance(Context context) {
    return new AndroidBatteryOptimizationManager(context);
  }
}
