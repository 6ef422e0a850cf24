/*
 * Decides whether to show the primary alarms onboarding. The result is true only when no glucose
 * alarm profiles are stored and the therapy configuration is CGM. Both values are read from their
 * providers at call time, and the check short-circuits on the profiles.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases

import com.meldalio.cgm.common.settings.CgmSettingsProvider
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

class ShouldShowPrimaryAlarmsOnboarding(
    private val cgmSettingsProvider: CgmSettingsProvider,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
) {
    operator fun invoke(): Boolean {
        return cgmSettingsProvider.cgmSettings.value.glucoseAlarmProfiles == null &&
            isCgmEnabled()
    }

    private fun isCgmEnabled(): Boolean {
        return therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM
    }
}
