/*
 * Folds a CGM connection change into graph state, touching only the disconnected-hint flag.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration

import javax.inject.Inject

internal class GraphCgmConnectionStateReducer @Inject constructor() {

    fun reduce(
        state: GraphViewModel.State,
        action: GraphViewModel.Action.CgmConnectionStateChanged
    ): GraphViewModel.State {
        // The hint shows only for CGM therapy while disconnected. Any other therapy clears it even
        // when disconnected.
        return state.copy(
            showCgmDisconnectedHint = state.therapyConfiguration == TherapyConfiguration.CGM && !action.isCgmConnected,
        )
    }
}
