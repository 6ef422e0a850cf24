/*
 * Supplies the IgnoredBatteryOptimizationSuggestionStore by handing a SharedPreferences instance
 * to PowerManagementBindings.provideIgnoredBatteryOptimizationSuggestionStore. get() resolves the
 * preferences on every call and passes them, with the stored module, to the static helper. That
 * helper does the module call and the null check, so a caller already holding SharedPreferences
 * can skip the Provider.
 */
package com.meldalio.logbook.product.di.dagger.modules.powermanagement;

import android.content.SharedPreferences;

import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PowerManagementBindings_ProvideIgnoredBatteryOptimizationSuggestionStoreFactory implements Factory<IgnoredBatteryOptimizationSuggestionStore> {
  private final PowerManagementBindings module;

  /**
   * The preferences are never read in this class; they are only forwarded to the module method.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PowerManagementBindings_ProvideIgnoredBatteryOptimizationSuggestionStoreFactory(
      PowerManagementBindings module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IgnoredBatteryOptimizationSuggestionStore get() {
    // Each call resolves the preferences again and may return a different store object unless the
    // module reuses one.
    return provideIgnoredBatteryOptimizationSuggestionStore(module, sharedPreferencesProvider.get());
  }

  public static PowerManagementBindings_ProvideIgnoredBatteryOptimizationSuggestionStoreFactory create(
      PowerManagementBindings module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PowerManagementBindings_ProvideIgnoredBatteryOptimizationSuggestionStoreFactory(module, sharedPreferencesProvider);
  }

  public static IgnoredBatteryOptimizationSuggestionStore provideIgnoredBatteryOptimizationSuggestionStore(
      PowerManagementBindings instance, SharedPreferences sharedPreferences) {
    // Rejects a null store with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIgnoredBatteryOptimizationSuggestionStore(sharedPreferences));
  }
}
