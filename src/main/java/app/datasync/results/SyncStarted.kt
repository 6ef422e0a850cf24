/*
 * A ChangeRequest holding one TimeRange, printed under the Sync.Started label.
 */
package app.datasync.results

import time.TimeRange

internal data class SyncStarted(val timeRange: TimeRange) : ChangeRequest {
    override fun toString(): String {
        return "Sync.Started(timeRange=$timeRange)"
    }
}
