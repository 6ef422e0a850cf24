/*
 * Backs the onboarding flag with user preferences. The mark methods write the preference and save
 * it. The StateFlow starts from the stored value and changes only through
 * updateAgpOnboardingCompleted, which AgpOnboardingUserService calls after each save of the key.
 */
package com.meldalio.logbook.common.agpcolors.onboarding

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DefaultAgpOnboardingStore(
    private val userPreferences: UserPreferences,
) : AgpOnboardingStore {

    /**
     * Read once at construction; marking does not emit into this flow directly.
     */
    private val _isAgpOnboardingCompletedFlow = MutableStateFlow(initialValue())
    private val isAgpOnboardingCompletedFlow = _isAgpOnboardingCompletedFlow.asStateFlow()

    override fun isAgpOnboardingCompletedFlow(): StateFlow<Boolean> {
        return this.isAgpOnboardingCompletedFlow
    }

    private fun initialValue(): Boolean {
        return userPreferences.getValue(UserPreferenceKey.AGP_ONBOARDING_COMPLETED)
    }

    private fun setAgpOnboardingPreference(value: Boolean) {
        userPreferences.setValue(UserPreferenceKey.AGP_ONBOARDING_COMPLETED, value)
        userPreferences.save()
    }

    override fun markAgpOnboardingAsCompleted() {
        setAgpOnboardingPreference(true)
    }

    override fun markAgpOnboardingAsNotCompleted() {
        setAgpOnboardingPreference(false)
    }

    override suspend fun updateAgpOnboardingCompleted(completed: Boolean) {
        // A StateFlow does not re-emit a value equal to its current one.
        _isAgpOnboardingCompletedFlow.emit(completed)
    }
}
