package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CgmStatus
import my.Flow
import my.FlowCollector

/**
 * Turns each status result into a StatusChanged action, failures included.
 */
class StatusChangedActionFlow(
    private val upstream: Flow<Result<CgmStatus?>>
) : Flow<StatusViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<StatusViewModel.Action>) {
        upstream.collect(
            StatusChangedActionCollector<Result<CgmStatus?>>(collector)
        )
    }

}
