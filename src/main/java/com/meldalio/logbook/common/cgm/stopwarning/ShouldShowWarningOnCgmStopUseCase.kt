/*
 * Decides whether logout should show the CGM stop warning, based on the user's current therapy
 * configuration.
 */
package com.meldalio.logbook.common.cgm.stopwarning

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

class ShouldShowWarningOnCgmStopUseCase(private val therapyConfigurationProvider: TherapyConfigurationProvider) {
    suspend operator fun invoke(): Boolean {
        val currentTherapyConfiguration = therapyConfigurationProvider.getCurrentTherapyConfiguration()
        // Only CGM yields true; any other configuration returns false.
        return currentTherapyConfiguration == TherapyConfiguration.CGM
    }
}
