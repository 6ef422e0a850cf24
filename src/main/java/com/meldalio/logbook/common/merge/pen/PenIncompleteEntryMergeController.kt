/*
 * Declares one suspending call that merges two entries, named by their string ids.
 */
package com.meldalio.logbook.common.merge.pen

interface PenIncompleteEntryMergeController {
    suspend fun mergeEntries(incompleteEntryId: String, manualEntryId: String)
}
