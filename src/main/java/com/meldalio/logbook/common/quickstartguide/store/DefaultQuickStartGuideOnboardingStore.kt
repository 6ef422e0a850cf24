/*
 * Keeps the quick-start-guide onboarding flag in user preferences: reading returns the stored
 * flag, and marking sets it to true and saves at once.
 */
package com.meldalio.logbook.common.quickstartguide.store

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences

class DefaultQuickStartGuideOnboardingStore(
    private val userPreferences: UserPreferences,
) : QuickStartGuideOnboardingStore {
    /**
     * The stored value must be a non-null Boolean, or the cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override val qsgOnboardingCompleted: Boolean
        get() = userPreferences.getValue(UserPreferenceKey.CGM_QUICK_START_GUIDE_SEEN) as Boolean

    override fun markQsgOnboardingAsShown() {
        userPreferences.setValue(UserPreferenceKey.CGM_QUICK_START_GUIDE_SEEN, true)
        userPreferences.save()
    }
}
