/*
 * Reports whether the CGM is paired by checking if the provider's current therapy configuration is
 * CGM.
 */
package com.meldalio.logbook.feature.home.ui.usecases

import com.meldalio.cgm.feature.dnd.usecase.IsCgmPairedUseCase
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider

/**
 * Default implementation of the IsCgmPairedUseCase
 */
class DefaultIsCgmPairedUseCase(
    private val therapyConfigurationProvider: TherapyConfigurationProvider
) : IsCgmPairedUseCase {
    override fun invoke(): Boolean {
        // The value is read anew on each call, and any configuration other than CGM gives false.
        return therapyConfigurationProvider.therapyConfiguration.value == TherapyConfiguration.CGM
    }
}
