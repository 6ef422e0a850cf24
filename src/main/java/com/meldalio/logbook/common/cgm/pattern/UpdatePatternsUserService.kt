/*
 * Keeps CGM patterns current while the app is in the foreground by pairing the therapy
 * configuration with foreground changes and calling the use case on foregrounded emissions.
 */
package com.meldalio.logbook.common.cgm.pattern

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class UpdatePatternsUserService(
    private val updatePatternsWhenTherapyIsCgm: UpdatePatternsWhenTherapyIsCgmUseCase,
    private val therapyConfigurationProvider: TherapyConfigurationProvider,
    private val appActivationObserver: AppActivationObserver,
) : UserServiceStart {

    override suspend fun start() {
        // Each new value of either flow reruns the block with the latest pair, and start suspends
        // until both flows complete or its coroutine is cancelled.
        combine(
            therapyConfigurationProvider.therapyConfiguration,
            appActivationObserver.foregroundChanges
        ) { therapyConfiguration, isInForeground ->
            if (isInForeground) {
                updatePatternsWhenTherapyIsCgm(therapyConfiguration)
            }
        }.collectLatest { }
    }
}
