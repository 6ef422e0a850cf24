/*
 * Tracks whether DMI onboarding was done through a boolean user preference; markOnboardingAsDone
 * sets it and saves, after which shouldShowOnboarding returns false.
 */
package com.meldalio.logbook.common.estimatedhba1c.android

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DmiOnboardingHelper(private val userPreferences: UserPreferences) {

    fun shouldShowOnboarding(): Boolean = !wasOnboardingDone

    private val wasOnboardingDone: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.DMI_ONBOARDING_DONE)

    fun markOnboardingAsDone() {
        userPreferences.setValue(UserPreferenceKey.DMI_ONBOARDING_DONE, true)
        userPreferences.save()
    }
}
