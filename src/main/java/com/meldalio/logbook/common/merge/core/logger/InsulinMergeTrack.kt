/*
 * Declares tracking hooks for insulin merges: a possible first-sync conflict between a new and an
 * old processor result, the entries a merge produced, and untrustworthy ranges per source type.
 */
package com.meldalio.logbook.common.merge.core.logger

import com.meldalio.historysync.SourceType
import com.meldalio.logbook.common.merge.core.InsulinMergeProcessorResult
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry

interface InsulinMergeTrack {

    fun trackPotentialFirstSyncConflict(newResult: InsulinMergeProcessorResult, oldResult: InsulinMergeProcessorResult)
    fun trackMergedEntries(logEntries: List<InsulinMergeLogEntry>)
    fun trackUntrustworthyRange(sourceType: SourceType, hasLastTrustworthyTime: Boolean)
}
