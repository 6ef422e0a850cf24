/*
 * Decides whether to show the quick start guide onboarding by reading the current store values at
 * call time. It returns true only when glucose alarm profiles exist, the therapy configuration is
 * CGM, and the guide has not been shown yet.
 */
package com.meldalio.logbook.common.quickstartguide.usecase

import com.meldalio.logbook.common.cgm.api.CgmSettingsStore
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

class DefaultShouldShowQuickStartGuideOnboarding(
    private val cgmSettingsStore: CgmSettingsStore,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) : ShouldShowQuickStartGuideOnboarding {

    /**
     * The && chain short-circuits, so later checks are skipped as soon as one fails.
     */
    override fun invoke(): Boolean =
        isAlarmsOnboardingComplete() && isCgmEnabled() && !isQsgAlreadyCompleted()

    private fun isAlarmsOnboardingComplete() =
        cgmSettingsStore.cgmSettings.value.glucoseAlarmProfiles != null

    private fun isCgmEnabled() =
        therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM

    private fun isQsgAlreadyCompleted() = cgmSettingsStore.quickStartGuideShown
}
