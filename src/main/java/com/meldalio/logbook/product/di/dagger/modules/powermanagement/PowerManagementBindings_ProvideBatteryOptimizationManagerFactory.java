/*
 * Supplies a BatteryOptimizationManager by passing an Android Context to
 * PowerManagementBindings.provideBatteryOptimizationManager. Each time get() runs, it looks the
 * Context up from its Provider, and the static helper checks the manager for null before returning
 * it.
 */
package com.meldalio.logbook.product.di.dagger.modules.powermanagement;

import android.content.Context;

import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManagementBindings_ProvideBatteryOptimizationManagerFactory implements Factory<BatteryOptimizationManager> {
  private final PowerManagementBindings module;

  /**
   * Which Context is bound is decided by the surrounding graph; this factory only forwards it.
   */
  private final Provider<Context> contextProvider;

  public PowerManagementBindings_ProvideBatteryOptimizationManagerFactory(
      PowerManagementBindings module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryOptimizationManager get() {
    // A fresh Context lookup happens on every call; no manager is cached here.
    return provideBatteryOptimizationManager(module, contextProvider.get());
  }

  public static PowerManagementBindings_ProvideBatteryOptimizationManagerFactory create(
      PowerManagementBindings module, Provider<Context> contextProvider) {
    return new PowerManagementBindings_ProvideBatteryOptimizationManagerFactory(module, contextProvider);
  }

  public static BatteryOptimizationManager provideBatteryOptimizationManager(
      PowerManagementBindings instance, Context context) {
    // A null manager from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBatteryOptimizationManager(context));
  }
}
