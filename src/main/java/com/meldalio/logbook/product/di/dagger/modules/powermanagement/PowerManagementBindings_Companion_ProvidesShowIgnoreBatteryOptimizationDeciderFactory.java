/*
 * Builds a ShowIgnoreBatteryOptimizationDecider for injection by resolving five collaborators from
 * their providers and passing them to
 * PowerManagementBindings.Companion.providesShowIgnoreBatteryOptimizationDecider. The constructor
 * and create only store the providers, so nothing is resolved until get runs. Each get call
 * resolves all five providers again and asks the companion for a result, and the class keeps no
 * state besides the provider references. The static method does the null check, so get and callers
 * that already hold the five objects take the same path.
 */
package com.meldalio.logbook.product.di.dagger.modules.powermanagement;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no module instance because the binding lives on the companion object, which is reached
 * statically.
 */
public final class PowerManagementBindings_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory implements Factory<ShowIgnoreBatteryOptimizationDecider> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  private final Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public PowerManagementBindings_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are resolved in the listed order.
   * If enabledFeatureProvider throws, the other four are never asked, and any exception from a
   * provider passes straight out of get.
   */
  @Override
  public ShowIgnoreBatteryOptimizationDecider get() {
    return providesShowIgnoreBatteryOptimizationDecider(enabledFeatureProvider.get(), batteryOptimizationManagerProvider.get(), ignoredBatteryOptimizationSuggestionStoreProvider.get(), userProfileStoreProvider.get(), deviceStoreProvider.get());
  }

  /**
   * This static entry point is equal to calling the constructor and adds no checks, so a null
   * provider is only found when get runs.
   */
  public static PowerManagementBindings_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new PowerManagementBindings_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(enabledFeatureProvider, batteryOptimizationManagerProvider, ignoredBatteryOptimizationSuggestionStoreProvider, userProfileStoreProvider, deviceStoreProvider);
  }

  public static ShowIgnoreBatteryOptimizationDecider providesShowIgnoreBatteryOptimizationDecider(
      EnabledFeatureProvider enabledFeatureProvider,
      BatteryOptimizationManager batteryOptimizationManager,
      IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore,
      UserProfileStore userProfileStore, DeviceStore deviceStore) {
    // checkNotNullFromProvides returns the companion's value unchanged when it is non-null and
    // throws NullPointerException when it is null, so callers never receive a null decider.
    return Preconditions.checkNotNullFromProvides(PowerManagementBindings.Companion.providesShowIgnoreBatteryOptimizationDecider(enabledFeatureProvider, batteryOptimizationManager, ignoredBatteryOptimizationSuggestionStore, userProfileStore, deviceStore));
  }
}
