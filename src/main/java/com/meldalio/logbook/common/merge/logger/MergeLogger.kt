/*
 * Logging contract for a merge run, generic over the state's id type and the history item type.
 * Each call takes a run identifier so messages from one run can be linked.
 */
package com.meldalio.logbook.common.merge.logger

import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.state.MergeState
import java.time.OffsetDateTime

interface MergeLogger<IdType, ItemType> {

    fun logMergeStart(identifier: String, device: SyncableDevice, oldState: MergeState<IdType>?, isPersistenceInProgress: Boolean)

    fun logUnprocessedHistory(identifier: String, items: List<ItemType>, lastSyncDate: OffsetDateTime?)
}
