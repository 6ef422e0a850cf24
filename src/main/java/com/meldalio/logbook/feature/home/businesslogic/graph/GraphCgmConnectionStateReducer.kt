/*
 * Keeps the CGM-not-connected icon flag of the graph state in step with connection changes.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import javax.inject.Inject

internal class GraphCgmConnectionStateReducer @Inject constructor() {

    /**
     * The icon is shown only for CGM therapy with no connection, and a null graph config hides it.
     */
    fun reduce(
        state: GraphViewModel.State,
        action: GraphViewModel.Action.CgmConnectionStateChanged,
    ) = state.copy(
        cgmNotConnectedIconVisible =
            state.graphConfig?.therapy == TherapyConfiguration.CGM && !action.isCgmConnected,
    )
}
