/*
 * Converts each status Result into a StatusChanged action and forwards it downstream.
 */
package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CgmStatus
import kotlinx.coroutines.flow.FlowCollector

class StatusChangedActionCollector<T>(
    private val downstream: FlowCollector<StatusViewModel.Action>
) : FlowCollector<Result<CgmStatus?>> {

    override suspend fun emit(value: Result<CgmStatus?>) {
        // A failed status result is reported as no status
        val status = value.getOrNull()
        // A successful null and a failure both arrive as StatusChanged(null), so downstream cannot
        // tell them apart.
        downstream.emit(StatusViewModel.Action.StatusChanged(status))
    }

}
