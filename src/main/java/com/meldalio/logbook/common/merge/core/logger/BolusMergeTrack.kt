/*
 * Declares tracking hooks for a bolus merge: merged entries, old and new processor results that
 * may conflict on a first sync, and untrustworthy ranges per source type.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.BolusMergeProcessorResult
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry

interface BolusMergeTrack {
    fun trackMergedEntries(logEntries: List<BolusMergeLogEntry>)
    fun trackPotentialFirstSyncConflict(newResult: BolusMergeProcessorResult, oldResult: BolusMergeProcessorResult)
    fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean)
}
