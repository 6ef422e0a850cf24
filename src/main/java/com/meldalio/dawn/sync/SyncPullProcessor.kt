/*
 * Sorts a batch of pulled backend states into rows to upsert, local data points to delete, and
 * sync conflicts. Every EXISTING state goes to the upserts without any local check. Only DELETED
 * states are compared against local rows, which are fetched in one DAO call by id. Each output
 * list keeps the input order.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.SyncConflictProcessor

import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointState.CLIENT_DELETED
import com.meldalio.dawn.persistence.ClientDataPointState.CONFLICT
import com.meldalio.dawn.persistence.ClientDataPointState.DIRTY
import com.meldalio.dawn.persistence.ClientDataPointState.PRISTINE
import com.quanoto.rmf.dawn.sync.Presence.DELETED
import com.quanoto.rmf.dawn.sync.Presence.EXISTING
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

class SyncPullProcessor(
    private val clientDataPointDao: ClientDataPointDao,
) {
    data class Output(
        val toUpsert: List<BackendState>,
        val toDelete: List<DataPointDTO>,
        val forSyncConflictResolution: List<SyncConflictProcessor.SyncConflict>,
    )

    /**
     * Returns the local data points to delete and the conflicts, both in candidate order.
     */
    private suspend fun processDeleteCandidates(
        toDeleteCandidates: List<BackendState>,
    ): Pair<List<DataPointDTO>, List<SyncConflictProcessor.SyncConflict>> {
        val toDelete = mutableListOf<DataPointDTO>()
        val forSyncConflictResolution: MutableList<SyncConflictProcessor.SyncConflict> = mutableListOf()
        val dataPointInfos = clientDataPointDao
            .getDataPointInfosFromIds(
                toDeleteCandidates.map { it.dataPoint.id }
            )

        /**
         * If ids repeat, associateBy keeps the last info for each id.
         */
        val dataPointInfosById = dataPointInfos.associateBy { it.dataPoint.id }

        for (td in toDeleteCandidates) {
            val local = dataPointInfosById[td.dataPoint.id] ?: continue  // If we don't have this data point, we don't need to delete it.
            // Equal indices are skipped too: with local 7, a remote delete at 9 is handled, while
            // one at 7 is ignored.
            if (local.changeIndex < td.changeIndex) {
                // Only deletions newer than the local change index are applied; local changes become conflicts.
                when (local.state) {
                    // Untouched rows and rows already deleted on the client can be removed
                    // directly.
                    CLIENT_DELETED,
                    PRISTINE,
                    -> toDelete.add(local.dataPoint)
                    // These rows carry local edits that are not yet synced, so the remote deletion
                    // becomes a conflict instead, e.g. a DIRTY row at 7 against a delete at 9.
                    DIRTY,
                    CONFLICT,
                    -> forSyncConflictResolution.add(SyncConflictProcessor.SyncConflict(
                        local,
                        td,
                        ConflictReason.PULLED_CONFLICTING_CHANGES,
                    ))
                }
            }
        }
        return toDelete to forSyncConflictResolution
    }

    suspend fun process(backendStates: List<BackendState>): Output {
        val toUpsert = mutableListOf<BackendState>()
        val toDeleteCandidates = mutableListOf<BackendState>()

        for (backendState in backendStates) {
            when (backendState.presence) {
                EXISTING -> toUpsert.add(backendState)
                DELETED -> toDeleteCandidates.add(backendState)
            }
        }

        val (toDelete, forSyncConflictResolution) = processDeleteCandidates(toDeleteCandidates)

        return Output(
            toUpsert = toUpsert,
            toDelete = toDelete,
            forSyncConflictResolution = forSyncConflictResolution,
        )
    }
}
