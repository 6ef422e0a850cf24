/*
 * Sorts a batch of sync conflicts into four result lists: backend states to upsert, data points to
 * delete, new conflicts to insert and stored conflicts to update. process creates the lists and
 * runs each conflict through handle. handle looks up any stored conflict for the data point and
 * branches on the client state. Client-deleted points carrying deletion data go on to
 * handleDeletedDataConflict, which branches on the conflict reason. The processor only reads
 * through the DAO and leaves applying the lists to its caller.
 */
package com.quanoto.rmf.dawn.sync

import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

class SyncConflictProcessor(private val clientDataPointDao: ClientDataPointDao) {

    data class SyncConflict(
        val clientDataPointInfo: ClientDataPointInfo,
        val backendState: BackendState?,
        val conflictReason: ConflictReason
    )

    data class Output(
        val toUpsert: List<BackendState>,
        val toDelete: List<DataPointDTO>,
        val conflictsToInsert: List<SyncConflict>,
        val conflictsToUpdate: List<ConflictUpdate>
    )

    /**
     * Pairs the incoming conflict with the stored conflict row it should replace.
     */
    data class ConflictUpdate(
        val syncConflict: SyncConflict,
        val existingConflict: ClientDataPointConflictInfo
    )

    /**
     * The check calls and the PRISTINE branch throw IllegalStateException, so one inconsistent
     * conflict aborts the whole process call and no Output is produced.
     */
    private suspend fun handle(
        syncConflict: SyncConflict,
        toUpsert: MutableList<BackendState>,
        toDelete: MutableList<DataPointDTO>,
        toInsert: MutableList<SyncConflict>,
        toUpdate: MutableList<ConflictUpdate>,
    ) {
        val existingConflictInfo =
            clientDataPointDao.getConflict(syncConflict.clientDataPointInfo.dataPoint.id)

        when (syncConflict.clientDataPointInfo.state) {
            ClientDataPointState.CLIENT_DELETED -> {
                check(existingConflictInfo == null) { "There must not be an existing conflict when DataPoint is CLIENT_DELETED" }

                // Only a point whose data code equals the code of DeletedData.encodedData gets
                // reason-based handling; any other client-deleted point is recorded as a new
                // conflict unchanged.
                if (syncConflict.clientDataPointInfo.dataPoint.data.code == DeletedData.encodedData.code.value) {
                    handleDeletedDataConflict(syncConflict, toUpsert, toDelete, toInsert)
                } else {
                    toInsert.add(syncConflict)
                }
            }

            ClientDataPointState.DIRTY -> {
                check(existingConflictInfo == null) { "There must not be an existing conflict when DataPoint is DIRTY" }
                toInsert.add(syncConflict)
            }

            ClientDataPointState.CONFLICT -> {
                checkNotNull(existingConflictInfo) { "There must be an existing conflict if the DataPoint is marked with conflict" }

                // When both the stored client side and the backend are deleted, the point is
                // simply deleted. A backend state that is present or null (the safe call yields
                // null) becomes an update instead.
                if (existingConflictInfo.client.presence == Presence.DELETED) {
                    if (syncConflict.backendState?.presence == Presence.DELETED) {
                        toDelete.add(syncConflict.clientDataPointInfo.dataPoint)
                    } else {
                        toUpdate.add(ConflictUpdate(syncConflict, existingConflictInfo))
                    }
                } else {
                    toUpdate.add(ConflictUpdate(syncConflict, existingConflictInfo))
                }
            }

            ClientDataPointState.PRISTINE -> {
                error("Conflict handling is not allowed when DataPoint is marked as PRISTINE")
            }
        }
    }

    private fun handleDeletedDataConflict(
        syncConflict: SyncConflict,
        toUpsert: MutableList<BackendState>,
        toDelete: MutableList<DataPointDTO>,
        toInsert: MutableList<SyncConflict>
    ) {

        // DELETED_SOURCE_INFO_NOT_FOUND drops the local point, SOURCE_INFO_ALREADY_EXISTS adopts
        // the backend state, and every other reason becomes a new conflict.
        when (syncConflict.conflictReason) {
            ConflictReason.DELETED_SOURCE_INFO_NOT_FOUND -> {
                toDelete.add(syncConflict.clientDataPointInfo.dataPoint)
            }

            ConflictReason.SOURCE_INFO_ALREADY_EXISTS -> {
                checkNotNull(syncConflict.backendState) { "There must be a backendState if the conflictReason == SOURCE_INFO_ALREADY_EXISTS" }
                // After checkNotNull the compiler treats backendState as non-null, which lets it
                // be added to the non-null list.
                toUpsert.add(syncConflict.backendState)
            }

            else -> {
                // Builds a copy with identical fields, which is equal to the original under
                // data-class equality.
                toInsert.add(
                    SyncConflict(
                        syncConflict.clientDataPointInfo,
                        syncConflict.backendState,
                        syncConflict.conflictReason
                    )
                )
            }
        }
    }

    /**
     * Conflicts are handled one after another, each DAO lookup finishing before the next, so every
     * list keeps input order. An empty input yields four empty lists, and the mutable lists
     * themselves are handed to Output.
     */
    suspend fun process(conflicts: List<SyncConflict>): Output {
        val toUpsert = mutableListOf<BackendState>()
        val toDelete = mutableListOf<DataPointDTO>()
        val toInsert = mutableListOf<SyncConflict>()
        val toUpdate = mutableListOf<ConflictUpdate>()

        for (conflict in conflicts) {
            handle(conflict, toUpsert, toDelete, toInsert, toUpdate)
        }

        return Output(
            toUpsert,
            toDelete,
            toInsert,
            toUpdate
        )
    }
}
