/*
 * Declares merging two entries, identified by their ids, as a suspending call.
 */
package com.meldalio.logbook.common.merge.pen

interface PenEntryMergeController {
    suspend fun mergeEntries(id1: String, id2: String)
}
