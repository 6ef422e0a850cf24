/*
 * Decides whether the bolus calculator may be used and whether the user has it switched on.
 * Permission comes from the BOLUS_CALCULATOR_V3 feature flag, and the user's choice is a stored
 * preference. isEnabled needs both, so a preference left true has no effect once the flag is off.
 * isEnabledAndSetUp also needs settings that are valid now. start collects flag changes and writes
 * a fresh isAllowed result into the state flow that isAllowedFlow exposes.
 */
package com.meldalio.logbook.common.boluscalculator.usage

import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.boluscalculator.repo.BolusCalculatorSettingsRepo
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

class BolusCalculatorUsage(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val bolusCalculatorSettingsRepo: BolusCalculatorSettingsRepo
) : UserServiceStart {

    fun disable() = userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED, false)

    /**
     * Does nothing when the flag is off, so the preference can only be turned on while use is
     * allowed.
     */
    fun enableIfPossible() {
        if (isAllowed()) {
            userPreferences.setValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED, true)
        }
    }

    fun isAllowed() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.BOLUS_CALCULATOR_V3)

    fun isEnabled(): Boolean {
        return isAllowed() && userPreferences.getValue(UserPreferenceKey.BOLUS_CALCULATOR_ENABLED)
    }

    suspend fun isEnabledAndSetUp(): Boolean {
        if (!isEnabled()) return false

        val now = CurrentTime.nowInstant
        // Returns false both when no settings entry is valid now and when the valid entry has a
        // null value.
        return bolusCalculatorSettingsRepo.validAt(now)?.value != null
    }

    /**
     * Created on first access, which reads isAllowed once for the initial value. As a StateFlow it
     * skips re-emitting a value equal to the current one.
     */
    private val isAllowedMutableStateFlow by lazy { MutableStateFlow(isAllowed()) }
    fun isAllowedFlow(): Flow<Boolean> = isAllowedMutableStateFlow

    override suspend fun start() {
        // Only events for BOLUS_CALCULATOR_V3 pass the filter, and isAllowed is then read again
        // from the provider. This collect keeps start suspended for as long as the collection
        // runs.
        enabledFeatureProvider.onFeatureStateChanged
            .filter { it.feature == EnabledFeature.BOLUS_CALCULATOR_V3 }
            .collect { isAllowedMutableStateFlow.value = isAllowed() }
    }
}
