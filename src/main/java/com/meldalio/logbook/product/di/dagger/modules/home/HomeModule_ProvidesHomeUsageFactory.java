/*
 * Supplies the UnifiedHomeScreenUsage binding by calling HomeModule.providesHomeUsage with five
 * collaborators. Each collaborator is held as a Provider and resolved only when get() runs, so
 * building the factory through create or the constructor does no lookups. The static
 * providesHomeUsage lets a caller that already holds the five objects build the value directly.
 * Both paths end in the same null check.
 */
package com.meldalio.logbook.product.di.dagger.modules.home;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyDeviceStore;
import com.meldalio.logbook.feature.home.businesslogic.usage.OptOutWithTogglePreferences;
import com.meldalio.logbook.feature.home.businesslogic.usage.UnifiedHomeScreenPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesHomeUsageFactory implements Factory<UnifiedHomeScreenUsage> {
  /**
   * The module object whose providesHomeUsage method decides how the usage object is assembled
   * from the five inputs.
   */
  private final HomeModule module;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider;

  private final Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider;

  private final Provider<OptOutWithTogglePreferences> optOutWithTogglePreferencesProvider;

  /**
   * The parameter order must match create and the static providesHomeUsage, which take the same
   * inputs: device store, enabled features, home screen preferences, therapy device store, opt-out
   * preferences.
   */
  public HomeModule_ProvidesHomeUsageFactory(HomeModule module,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<OptOutWithTogglePreferences> optOutWithTogglePreferencesProvider) {
    this.module = module;
    this.deviceStoreProvider = deviceStoreProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.unifiedHomeScreenPreferencesProvider = unifiedHomeScreenPreferencesProvider;
    this.userTherapyDeviceStoreProvider = userTherapyDeviceStoreProvider;
    this.optOutWithTogglePreferencesProvider = optOutWithTogglePreferencesProvider;
  }

  @Override
  public UnifiedHomeScreenUsage get() {
    // Java evaluates arguments left to right, so the five Providers are queried in field order on
    // every call. Nothing is stored between calls, so whether callers get the same usage object
    // depends on the bound Providers and the module method.
    return providesHomeUsage(module, deviceStoreProvider.get(), enabledFeatureProvider.get(), unifiedHomeScreenPreferencesProvider.get(), userTherapyDeviceStoreProvider.get(), optOutWithTogglePreferencesProvider.get());
  }

  public static HomeModule_ProvidesHomeUsageFactory create(HomeModule module,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UnifiedHomeScreenPreferences> unifiedHomeScreenPreferencesProvider,
      Provider<UserTherapyDeviceStore> userTherapyDeviceStoreProvider,
      Provider<OptOutWithTogglePreferences> optOutWithTogglePreferencesProvider) {
    // Stores the module and Providers as given, with no null checks; a null Provider only fails
    // once get() dereferences it.
    return new HomeModule_ProvidesHomeUsageFactory(module, deviceStoreProvider, enabledFeatureProvider, unifiedHomeScreenPreferencesProvider, userTherapyDeviceStoreProvider, optOutWithTogglePreferencesProvider);
  }

  public static UnifiedHomeScreenUsage providesHomeUsage(HomeModule instance,
      DeviceStore deviceStore, EnabledFeatureProvider enabledFeatureProvider,
      UnifiedHomeScreenPreferences unifiedHomeScreenPreferences,
      UserTherapyDeviceStore userTherapyDeviceStore,
      OptOutWithTogglePreferences optOutWithTogglePreferences) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers of the binding.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeUsage(deviceStore, enabledFeatureProvider, unifiedHomeScreenPreferences, userTherapyDeviceStore, optOutWithTogglePreferences));
  }
}
