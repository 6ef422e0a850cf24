/*
 * Implements InsulinMergeTrack for pen merges with every callback left empty. Merged entries,
 * possible first-sync conflicts and untrustworthy ranges therefore produce no tracking output
 * here.
 */
package com.meldalio.logbook.common.merge.pen

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.core.logger.InsulinMergeTrack
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.monitoring.track.BaseTrack

class PenInjectionMergeTrack : BaseTrack(), InsulinMergeTrack {
    override fun trackMergedEntries(logEntries: List<InsulinMergeLogEntry>) {
        // no-op
    }

    override fun trackPotentialFirstSyncConflict(
        newResult: InsulinMergeProcessorResult,
        oldResult: InsulinMergeProcessorResult
    ) {
        // no-op
    }

    override fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean) {
        // no-op
    }
}
