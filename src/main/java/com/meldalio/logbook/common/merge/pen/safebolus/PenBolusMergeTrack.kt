/*
 * Meets the bolus merge tracking interface for the pen bolus path with overrides that record
 * nothing. Merge code can therefore call it like any other track without producing events.
 */
package com.meldalio.logbook.common.merge.pen.safebolus

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.BolusMergeProcessorResult
import com.meldalio.logbook.common.merge.core.logger.BolusMergeTrack
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import com.meldalio.monitoring.track.BaseTrack
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class is a singleton with an empty injected constructor, so every injection point shares one
 * instance that holds no state of its own.
 */
@Singleton
class PenBolusMergeTrack
@Inject constructor() : BaseTrack(), BolusMergeTrack {

    override fun trackUntrustworthyRange(
        sourceType: SourceType,
        hasLastTrustworthyTime: Boolean,
    ) {
        // not tracking for PEN_BOLUS
    }

    override fun trackPotentialFirstSyncConflict(
        newResult: BolusMergeProcessorResult,
        oldResult: BolusMergeProcessorResult,
    ) {
        // not tracking for PEN_BOLUS
    }

    override fun trackMergedEntries(logEntries: List<BolusMergeLogEntry>) {
        // not tracking for PEN_BOLUS
    }
}
