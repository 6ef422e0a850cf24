package com.meldalio.cgm.common.currentstatus

import com.meldalio.cgm.common.service.status.CgmStatus

/**
 * Passes the session times of the given status on to the view model's session time provider.
 */
internal class SessionTimesUpdate(
    private val model: StatusViewModel,
    private val status: CgmStatus
) : () -> Unit {
    /**
     * The status is captured at construction, so each invocation sets the same start, end and
     * expected runtime.
     */
    override fun invoke() {
        model.sessionTimeProvider.sessionStartTime = status.sessionStart.toInstant()
        model.sessionTimeProvider.sessionEndTime = status.sessionEnd.toInstant()
        model.sessionTimeProvider.expectedSessionRuntime = status.expectedSessionRuntime
    }
}
