/*
 * Supplies a ShowIgnoreBatteryOptimizationDecider for dependency injection. get() reads five
 * inputs from their Providers (the enabled feature provider, battery optimization manager,
 * ignored-suggestion store, user profile store and device store) and passes them to
 * PowerManagementIntegrationModule.Companion, which builds the decider. The static provides method
 * runs the same path on instances the caller already holds. Both paths fail fast through
 * Preconditions.checkNotNullFromProvides if the module returns null.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory implements Factory {
    private final Provider batteryOptimizationManagerProvider;
    private final Provider deviceStoreProvider;
    /**
     * This field holds a Provider whose value get() casts to EnabledFeatureProvider, not the
     * feature provider itself.
     */
    private final Provider enabledFeatureProvider;
    private final Provider ignoredBatteryOptimizationSuggestionStoreProvider;
    private final Provider userProfileStoreProvider;

    /**
     * The fields are declared alphabetically but assigned in this parameter order, which is the
     * order create receives them and the module function takes them.
     */
    private PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(Provider enabledFeatureProvider, Provider batteryOptimizationManagerProvider, Provider ignoredBatteryOptimizationSuggestionStoreProvider, Provider userProfileStoreProvider, Provider deviceStoreProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
        this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.deviceStoreProvider = deviceStoreProvider;
    }

    /**
     * provider2 must yield the EnabledFeatureProvider, provider22 the BatteryOptimizationManager,
     * provider23 the ignored-suggestion store, provider24 the UserProfileStore and provider25 the
     * DeviceStore. A swap compiles and only fails with ClassCastException in get().
     */
    public static PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory create(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25) {
        return new PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(provider2, provider22, provider23, provider24, provider25);
    }

    public static ShowIgnoreBatteryOptimizationDecider providesShowIgnoreBatteryOptimizationDecider(EnabledFeatureProvider enabledFeatureProvider, BatteryOptimizationManager batteryOptimizationManager, IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore, UserProfileStore userProfileStore, DeviceStore deviceStore) {
        ShowIgnoreBatteryOptimizationDecider decider = PowerManagementIntegrationModule.Companion.providesShowIgnoreBatteryOptimizationDecider(enabledFeatureProvider, batteryOptimizationManager, ignoredBatteryOptimizationSuggestionStore, userProfileStore, deviceStore);
        // This throws instead of returning null, so a null from the module surfaces at the
        // injection site rather than later in a caller.
        Preconditions.checkNotNullFromProvides(decider);
        return decider;
    }

    @Override
    public ShowIgnoreBatteryOptimizationDecider get() {
        // There is no caching here: every call reads all five Providers and asks the module again,
        // so any reuse of one decider must come from scoping outside this class.
        return providesShowIgnoreBatteryOptimizationDecider((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (BatteryOptimizationManager) this.batteryOptimizationManagerProvider.get(), (IgnoredBatteryOptimizationSuggestionStore) this.ignoredBatteryOptimizationSuggestionStoreProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (DeviceStore) this.deviceStoreProvider.get());
    }
}
