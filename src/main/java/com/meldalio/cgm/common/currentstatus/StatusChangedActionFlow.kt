/*
 * Exposes a flow of status results as a flow of actions by collecting upstream through a
 * StatusChangedActionCollector each time it is collected.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CgmStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatusChangedActionFlow(
    private val upstream: Flow<Result<CgmStatus?>>
) : Flow<StatusViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<StatusViewModel.Action>) {
        upstream.collect(
            StatusChangedActionCollector<Result<CgmStatus?>>(collector)
        )
    }

}
