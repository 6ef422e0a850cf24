/*
 * Builds the state of a remote patient monitoring entry on the More screen from two flows: the
 * new-content state and whether the feature is enabled. Each time either flow emits, the latest
 * pair is mapped to one info object. The item shows whenever the feature is enabled. The badge
 * needs both enabled and new content. The unread count comes from the content state alone.
 */
package com.meldalio.logbook.integration.more

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentState
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.newContentAvailable
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase
import com.meldalio.logbook.feature.more.MoreRemotePatientMonitoringInfo
import com.meldalio.logbook.feature.more.ObserveMoreRemotePatientMonitoringInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class DefaultObserveMoreRemotePatientMonitoringInfoUseCase(
    private val rpmContentStateProvider: RpmContentStateProvider,
    private val rpmEnabledUseCase: RPMEnabledUseCase,
) : ObserveMoreRemotePatientMonitoringInfoUseCase {

    /**
     * combine emits nothing until both flows have emitted once. onStart runs the enabled use case
     * each time the enabled-state flow starts being collected, before it emits.
     */
    override fun invoke(): Flow<MoreRemotePatientMonitoringInfo> = combine(
        rpmContentStateProvider.newContentState,
        rpmEnabledUseCase.isRPMEnabledState()
            .onStart { rpmEnabledUseCase.invoke() }
    ) { rpmContentState, isEnabled ->
        val isNewContentAvailable = isEnabled && rpmContentState.newContentAvailable
        // The count ignores isEnabled, so NewContentAvailable with amount 3 gives 3 even when the
        // feature is disabled.
        val amount = when (rpmContentState) {
            is RpmContentState.NoNewContentAvailable -> null
            is RpmContentState.NewContentAvailableNotifiedBefore -> rpmContentState.amount
            is RpmContentState.NewContentAvailable -> rpmContentState.amount
        }
        MoreRemotePatientMonitoringInfo(
            itemVisible = isEnabled,
            badgeVisible = isNewContentAvailable,
            unreadMessagesCount = amount,
        )
    }
}
