/*
 * Decides whether to offer a prompt to exempt the app from battery optimization, and records each
 * time the user dismisses that prompt. shouldShowIgnoreBatteryOptimization combines a feature
 * flag, the current optimization state, the stored dismissal count and last-dismissal instant and,
 * when asked, device and account-age checks. onIgnored writes to the same store that the dismissal
 * checks read, so each call makes the next decision stricter.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.decider

import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.powermanagement.api.BatteryOptimizationManager
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.ignorebatteryoptimization.store.IgnoredBatteryOptimizationSuggestionStore
import com.meldalio.time.core.CurrentTime
import java.time.Period

class DefaultShowIgnoreBatteryOptimizationDecider(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val batteryOptimizationManager: BatteryOptimizationManager,
    private val ignoredBatteryOptimizationSuggestionStore: IgnoredBatteryOptimizationSuggestionStore,
    private val userProfileStore: UserProfileStore,
    private val deviceStore: DeviceStore,
) : ShowIgnoreBatteryOptimizationDecider {

    override fun onIgnored() {
        ignoredBatteryOptimizationSuggestionStore.addIgnoredSuggestion()
    }

    override fun shouldShowIgnoreBatteryOptimization(
        checkExtendedConditions: Boolean,
    ): Boolean {
        val isEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BATTERY_OPTIMIZATION_INFO)
        val isBatteryOptimizationEnabled = batteryOptimizationManager.batteryOptimizationEnabled
        // The private getters run left to right and stop at the first false, so the device and
        // profile lookups run only when checkExtendedConditions is true. Example: with the flag
        // on, optimization on and one dismissal three days ago, the cooldown check makes the
        // result false.
        return isEnabled &&
                isBatteryOptimizationEnabled &&
                !tooManySuggestionsIgnored &&
                !isInCooldownPeriod &&
                (!checkExtendedConditions || (hasConnectedDevice && usingAppForLongEnough))
    }

    /**
     * Reads the device store synchronously on every access, and any stored device counts.
     */
    private val hasConnectedDevice: Boolean
        get() = deviceStore.devicesBlocking().isNotEmpty()

    /**
     * With MAX_ATTEMPTS of 2, the second onIgnored hides the prompt permanently, however much time
     * has passed.
     */
    private val tooManySuggestionsIgnored: Boolean
        get() = ignoredBatteryOptimizationSuggestionStore.getIgnoredSuggestionsCount() >= MAX_ATTEMPTS

    private val usingAppForLongEnough: Boolean
        get() {
            // A missing creation time counts as too short. Otherwise the current time must be
            // strictly after creation plus seven days, so an account created at noon on day 0
            // qualifies only after noon on day 7.
            val createdAt = userProfileStore.createdAt ?: return false
            return CurrentTime.nowInstant.isAfter(createdAt.plus(MIN_USAGE_PERIOD_TO_SHOW_ON_HOMESCREEN))
        }

    private val isInCooldownPeriod: Boolean
        get() {
            val lastIgnoredSuggestionInstant = ignoredBatteryOptimizationSuggestionStore.getLastIgnoredSuggestionInstant()
            return CurrentTime.nowInstant.isBefore(lastIgnoredSuggestionInstant.plus(COOLDOWN_PERIOD_DURATION))
        }

    companion object {
        private const val MAX_ATTEMPTS = 2

        // The user has ignored the suggestion to ignore battery optimizations
        // the suggestions will be shown again at most once per week
        private val COOLDOWN_PERIOD_DURATION: Period = Period.ofDays(7)
        private val MIN_USAGE_PERIOD_TO_SHOW_ON_HOMESCREEN = Period.ofDays(7)
    }
}
