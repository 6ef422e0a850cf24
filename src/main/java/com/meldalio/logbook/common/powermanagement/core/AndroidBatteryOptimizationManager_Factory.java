package com.meldalio.logbook.common.powermanagement.core;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Returns a fresh AndroidBatteryOptimizationManager on each get(), reading contextProvider every
 * time. A non-Context value fails the cast with ClassCastException.
 */
public final class AndroidBatteryOptimizationManager_Factory implements d_2 {
  private final g_2 contextProvider;

  private AndroidBatteryOptimizationManager_Factory(g_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidBatteryOptimizationManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidBatteryOptimizationManager_Factory create(
      g_2 contextProvider) {
    return new AndroidBatteryOptimizationManager_Factory(contextProvider);
  }

  public static AndroidBatteryOptimizationManager newInstance(Context context) {
    return new AndroidBatteryOptimizationManager(context);
  }
}
