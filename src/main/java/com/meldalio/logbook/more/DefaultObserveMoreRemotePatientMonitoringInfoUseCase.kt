/*
 * Builds MoreRemotePatientMonitoringInfo values by combining the new-content state with the
 * RPM-enabled state. Collecting the flow starts loading the enabled state through onStart. combine
 * emits only after both sources have emitted, then again whenever either source changes.
 */
package com.meldalio.logbook.more

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentState
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.newContentAvailable
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase
import com.meldalio.logbook.feature.more.MoreRemotePatientMonitoringInfo
import com.meldalio.logbook.feature.more.ObserveMoreRemotePatientMonitoringInfoUseCase

class DefaultObserveMoreRemotePatientMonitoringInfoUseCase(
    private val rpmContentStateProvider: RpmContentStateProvider,
    private val rpmEnabledUseCase: RPMEnabledUseCase
) : ObserveMoreRemotePatientMonitoringInfoUseCase {

    /**
     * Each call returns a new cold flow. Every collector runs the onStart block again, so it
     * triggers its own rpmEnabledUseCase() call.
     */
    override fun invoke(): Flow<MoreRemotePatientMonitoringInfo> {
        return combine(
            rpmContentStateProvider.getNewContentState(),
            rpmEnabledUseCase.isRPMEnabledState().onStart {
                // Triggers loading the RPM enabled state as soon as the flow is collected
                rpmEnabledUseCase()
            }
        ) { newContentState, rpmEnabled ->
            val hasNewMessages: Boolean = rpmEnabled && newContentState.newContentAvailable
            // hasNewMessages needs both rpmEnabled and newContentAvailable, but the amount ignores
            // rpmEnabled. For example, disabled RPM with NewContentAvailable(amount 3) gives
            // hasNewMessages false and unreadMessagesAmount 3. The when has no else branch, so any
            // new RpmContentState case needs a branch here.
            val unreadMessagesAmount: Int? = when (newContentState) {
                is RpmContentState.NoNewContentAvailable -> { null }
                is RpmContentState.NewContentAvailableNotifiedBefore -> newContentState.amount
                is RpmContentState.NewContentAvailable -> newContentState.amount
            }

            MoreRemotePatientMonitoringInfo(
                rpmEnabled = rpmEnabled,
                hasNewMessages = hasNewMessages,
                unreadMessagesAmount = unreadMessagesAmount
            )
        }
    }
}
