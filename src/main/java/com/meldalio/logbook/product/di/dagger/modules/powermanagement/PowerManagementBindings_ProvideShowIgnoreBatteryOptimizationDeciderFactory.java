/*
 * Supplies a ShowIgnoreBatteryOptimizationDecider by calling
 * PowerManagementBindings.provideShowIgnoreBatteryOptimizationDecider with five collaborators:
 * enabled features, the battery optimization manager, the ignored-suggestion store, the user
 * profile store and the device store. The manager and store types are the same ones returned by
 * the two other PowerManagementBindings factories. All five are held as Providers and resolved
 * only when get() runs. The static helper lets a caller that already holds the five objects build
 * the decider and still get the null check.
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

public final class PowerManagementBindings_ProvideShowIgnoreBatteryOptimizationDeciderFactory implements Factory<ShowIgnoreBatteryOptimizationDecider> {
  /**
   * The module object whose method combines the five inputs into the decider.
   */
  private final PowerManagementBindings module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider;

  /**
   * Resolved only when the decider is requested, so the store is not built before it is needed.
   */
  private final Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  /**
   * The argument order here must stay aligned with create and the static helper, which take the
   * same five inputs in the same sequence.
   */
  public PowerManagementBindings_ProvideShowIgnoreBatteryOptimizationDeciderFactory(
      PowerManagementBindings module, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
    this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ShowIgnoreBatteryOptimizationDecider get() {
    // Arguments are evaluated left to right, so feature flags are resolved first and the device
    // store last, on each call; nothing is memoised here.
    return provideShowIgnoreBatteryOptimizationDecider(module, enabledFeatureProvider.get(), batteryOptimizationManagerProvider.get(), ignoredBatteryOptimizationSuggestionStoreProvider.get(), userProfileStoreProvider.get(), deviceStoreProvider.get());
  }

  public static PowerManagementBindings_ProvideShowIgnoreBatteryOptimizationDeciderFactory create(
      PowerManagementBindings module, Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<BatteryOptimizationManager> batteryOptimizationManagerProvider,
      Provider<IgnoredBatteryOptimizationSuggestionStore> ignoredBatteryOptimizationSuggestionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    // Performs no validation; a null Provider only fails when get() dereferences it.
    return new PowerManagementBindings_ProvideShowIgnoreBatteryOptimizationDeciderFactory(module, enabledFeatureProvider, batteryOptimizationManagerProvider, ignoredBatteryOptimizationSuggestionStoreProvider, userProfileStoreProvider, deviceStoreProvider);
  }

  public static ShowIgnoreBatteryOptimizationDecider provideShowIgnoreBatteryOptimizationDecider(
      PowerManagementBindings instance, EnabledFeatureProvider enabledFeatureProvider,
      BatteryOptimizationManager batteryOptimizationManager,
      IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore,
      UserProfileStore userProfileStore, DeviceStore deviceStore) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // decider.
    return Preconditions.checkNotNullFromProvides(instance.provideShowIgnoreBatteryOptimizationDecider(enabledFeatureProvider, batteryOptimizationManager, ignoredBatteryOptimizationSuggestionStore, userProfileStore, deviceStore));
  }
}
