/*
 * Supplies the battery-optimization pieces. Two abstract methods map the Android-backed manager
 * and the SharedPreferences-backed store onto their interfaces. The companion builds the decider
 * from those interfaces plus the feature, user-profile and device stores. Because the decider's
 * parameters are interface types, it receives whatever the two mappings name, so an implementation
 * can change without touching the factory.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import com.meldalio.logbook.common.powermanagement.core.AndroidBatteryOptimizationManager
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.DefaultShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.SharedPreferencesIgnoredBatteryOptimizationSuggestionStore

interface PowerManagementIntegrationModule {

    fun bindsBatteryOptimizationManager(manager: AndroidBatteryOptimizationManager): BatteryOptimizationManager

    fun bindsIgnoredBatteryOptimizationSuggestionStore(store: SharedPreferencesIgnoredBatteryOptimizationSuggestionStore): IgnoredBatteryOptimizationSuggestionStore

    companion object {

        /**
         * Builds a new DefaultShowIgnoreBatteryOptimizationDecider on each call. The five
         * arguments are passed in the order they arrive, so the constructor's parameter order must
         * stay matched to this list.
         */
        fun providesShowIgnoreBatteryOptimizationDecider(
            enabledFeatureProvider: EnabledFeatureProvider,
            batteryOptimizationManager: BatteryOptimizationManager,
            ignoredBatteryOptimizationSuggestionStore: IgnoredBatteryOptimizationSuggestionStore,
            userProfileStore: UserProfileStore,
            deviceStore: DeviceStore
        ): ShowIgnoreBatteryOptimizationDecider =
            DefaultShowIgnoreBatteryOptimizationDecider(
                enabledFeatureProvider,
                batteryOptimizationManager,
                ignoredBatteryOptimizationSuggestionStore,
                userProfileStore,
                deviceStore,
            )
    }
}
