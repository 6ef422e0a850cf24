package com.meldalio.logbook.product.di.integration;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider;
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore;

import zt.d_2;
import zt.g_2;

/**
 * Every get() resolves all five providers again and keeps nothing between calls.
 */
public final class PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory implements d_2 {
    private final g_2 batteryOptimizationManagerProvider;
    private final g_2 deviceStoreProvider;
    private final g_2 enabledFeatureProvider;
    private final g_2 ignoredBatteryOptimizationSuggestionStoreProvider;
    private final g_2 userProfileStoreProvider;

    /**
     * The parameter order differs from the order the fields are declared in. create passes its
     * arguments through by position, so they must arrive in this order: enabled features, battery
     * manager, suggestion store, user profile store, device store.
     */
    private PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(g_2 enabledFeatureProvider, g_2 batteryOptimizationManagerProvider, g_2 ignoredBatteryOptimizationSuggestionStoreProvider, g_2 userProfileStoreProvider, g_2 deviceStoreProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.batteryOptimizationManagerProvider = batteryOptimizationManagerProvider;
        this.ignoredBatteryOptimizationSuggestionStoreProvider = ignoredBatteryOptimizationSuggestionStoreProvider;
        this.userProfileStoreProvider = userProfileStoreProvider;
        this.deviceStoreProvider = deviceStoreProvider;
    }

    /**
     * These generic names carry no meaning. The first argument must be the enabled-feature
     * provider and the last the device store provider, matching the constructor. Two swapped
     * providers cause get() to fail on a cast.
     */
    public static PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory create(g_2 provider2, g_2 provider22, g_2 provider23, g_2 provider24, g_2 provider25) {
        return new PowerManagementIntegrationModule_Companion_ProvidesShowIgnoreBatteryOptimizationDeciderFactory(provider2, provider22, provider23, provider24, provider25);
    }

    public static ShowIgnoreBatteryOptimizationDecider providesShowIgnoreBatteryOptimizationDecider(EnabledFeatureProvider enabledFeatureProvider, BatteryOptimizationManager batteryOptimizationManager, IgnoredBatteryOptimizationSuggestionStore ignoredBatteryOptimizationSuggestionStore, UserProfileStore userProfileStore, DeviceStore deviceStore) {
        ShowIgnoreBatteryOptimizationDecider decider = PowerManagementIntegrationModule.Companion.providesShowIgnoreBatteryOptimizationDecider(enabledFeatureProvider, batteryOptimizationManager, ignoredBatteryOptimizationSuggestionStore, userProfileStore, deviceStore);
        og.b_2.j(decider);
        return decider;
    }

    @Override
    public ShowIgnoreBatteryOptimizationDecider get() {
        // If a provider of the wrong type is wired into a slot, these casts throw
        // ClassCastException.
        return providesShowIgnoreBatteryOptimizationDecider((EnabledFeatureProvider) this.enabledFeatureProvider.get(), (BatteryOptimizationManager) this.batteryOptimizationManagerProvider.get(), (IgnoredBatteryOptimizationSuggestionStore) this.ignoredBatteryOptimizationSuggestionStoreProvider.get(), (UserProfileStore) this.userProfileStoreProvider.get(), (DeviceStore) this.deviceStoreProvider.get());
    }
}
