/*
 * Drives periodic uploads: each emission of the tick flow uploads pending data from the start of
 * the previous sync period onward.
 */
package app.sync3

import app.flow.collect.SwitchingFlowCollector
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import app.util2.AlertContent
import my.v_2
import ny.s_2

private suspend fun DataPointSynchronizer.syncWhenDue() {
    val previousUploadCutoff = Timestamp(AlertContent.previousPeriodStart(timeProvider.now(), syncPeriod, syncPeriodGranularity))
    // The range is open-ended at Timestamp.MAX_MILLIS, so nothing newer than the cutoff is left
    // out.
    val range = TimeRange(previousUploadCutoff, Timestamp.MAX_MILLIS)
    uploadPending(range)
}

internal suspend fun DataPointSynchronizer.runPeriodicTicks() {
    v_2.H(syncEvents, initialSyncPeriod.toMillis())
        .collect(SwitchingFlowCollector(4, s_2.a) { syncWhenDue() })
}
