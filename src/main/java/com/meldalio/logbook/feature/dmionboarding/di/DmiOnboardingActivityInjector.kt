/*
 * Lets a dependency graph supply fields to a DmiOnboardingActivity instance.
 */
package com.meldalio.logbook.feature.dmionboarding.di

import com.meldalio.logbook.feature.dmionboarding.DmiOnboardingActivity

interface DmiOnboardingActivityInjector {

    fun inject(dmiOnboardingActivity: DmiOnboardingActivity)
}
