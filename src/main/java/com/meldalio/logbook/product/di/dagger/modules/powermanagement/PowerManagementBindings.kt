/*
 * Wires the battery-optimization feature into Dagger. Two interfaces are mapped to their Android
 * and SharedPreferences implementations with @Binds. A companion @Provides method builds the
 * decider from five graph dependencies, and two of those are the interfaces bound above. Because
 * the module is an interface, the provider method sits in the companion object, which Dagger calls
 * without a module instance.
 */
package com.meldalio.logbook.product.di.dagger.modules.powermanagement

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import com.meldalio.logbook.common.powermanagement.core.AndroidBatteryOptimizationManager
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.DefaultShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.SharedPreferencesIgnoredBatteryOptimizationSuggestionStore
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
interface PowerManagementBindings {

    /**
     * Every BatteryOptimizationManager request resolves to AndroidBatteryOptimizationManager,
     * including the decider's parameter below.
     */
    @Binds
    fun bindsBatteryOptimizationManager(
        manager: AndroidBatteryOptimizationManager,
    ): BatteryOptimizationManager

    /**
     * The decider's suggestion-store parameter receives this SharedPreferences-backed store.
     */
    @Binds
    fun bindsIgnoredBatteryOptimizationSuggestionStore(
        store: SharedPreferencesIgnoredBatteryOptimizationSuggestionStore,
    ): IgnoredBatteryOptimizationSuggestionStore

    companion object {
        /**
         * Unscoped, so each injection gets a new decider. Arguments are passed positionally in the
         * constructor's order.
         */
        @Provides
        fun providesShowIgnoreBatteryOptimizationDecider(
            enabledFeatureProvider: EnabledFeatureProvider,
            batteryOptimizationManager: BatteryOptimizationManager,
            ignoredBatteryOptimizationSuggestionStore: IgnoredBatteryOptimizationSuggestionStore,
            userProfileStore: UserProfileStore,
            deviceStore: DeviceStore,
        ): ShowIgnoreBatteryOptimizationDecider {
            return DefaultShowIgnoreBatteryOptimizationDecider(
                enabledFeatureProvider,
                batteryOptimizationManager,
                ignoredBatteryOptimizationSuggestionStore,
                userProfileStore,
                deviceStore,
            )
        }
    }
}
