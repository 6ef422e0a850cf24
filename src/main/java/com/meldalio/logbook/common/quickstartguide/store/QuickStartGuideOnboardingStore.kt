/*
 * Checks and records whether quick-start onboarding has been shown.
 */
package com.meldalio.logbook.common.quickstartguide.store

public interface QuickStartGuideOnboardingStore {
    public val qsgOnboardingCompleted: Boolean
    public fun markQsgOnboardingAsShown()
}
