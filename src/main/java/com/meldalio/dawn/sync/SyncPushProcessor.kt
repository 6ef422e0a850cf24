/*
 * Reconciles the results of one push of dirty client data points with the local database as it
 * stands when the response arrives, sorting each pushed item into rows to upsert, rows to update,
 * data points to delete or conflicts to resolve. process pairs each pushed item with the result at
 * the same position and with a fresh database row for the same id, then sends it down the accepted
 * or rejected path. Outdated rejections that carry a backend state go on to
 * processOutdatedRejection. The four lists are mutable accumulators shared by these helpers and
 * returned together in Output; the only database access here is the lookup by id. Pairs of pushed
 * and current state that the code treats as impossible throw IllegalStateException.
 */
package com.meldalio.dawn.sync

import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.sync.SyncConflictProcessor.SyncConflict
import com.meldalio.dawn.sync.api.BackendFaultException
import com.meldalio.dawn.sync.api.ClientChangeResult
import com.meldalio.dawn.sync.api.ClientChangesPageResult
import com.quanoto.rmf.dawn.sync.api.RejectionReason
import com.quanoto.rmf.dawn.sync.api.toConflictReason
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.quanoto.rmf.dawn.sync.dto.toEncodedDataDTO

class SyncPushProcessor(
    private val clientDataPointDao: ClientDataPointDao,
) {
    /**
     * Outcome of one call to process; each pushed item adds to at most one of these lists, and an
     * item that needs no further action appears in none.
     */
    data class Output(
        val toUpsert: List<ClientDataPointInfo>,
        val toUpdate: List<ClientDataPointInfo>,
        val toDelete: List<DataPointDTO>,
        val forSyncConflictResolution: List<SyncConflict>,
    )

    /**
     * Requires results to be in the same order as the pushed list, because the two are matched
     * only by index.
     */
    suspend fun process(
        dirtyClientDataPointInfosBeforePush: List<ClientDataPointInfo>,
        clientChangesPageResult: ClientChangesPageResult,
    ): Output {
        /**
         * A count mismatch would pair results with the wrong items, so it aborts before any
         * database read; for example, 3 pushed items and 2 results throw BackendFaultException.
         */
        if (clientChangesPageResult.results.size != dirtyClientDataPointInfosBeforePush.size) {
            throw BackendFaultException(
                "Number of pushed changes doesn't match the number of result items:" +
                    "\npushed items count: ${dirtyClientDataPointInfosBeforePush.size}" +
                    "\nreceived result count: ${clientChangesPageResult.results.size}"
            )
        }

        /**
         * The rows are read after the response, so edits or deletions made while the request was
         * in flight are visible; associateBy keeps the last row if an id repeats.
         */
        val relatedClientDataPointInfosFromDb = run {
            val ids = dirtyClientDataPointInfosBeforePush.map { it.dataPoint.id }
            clientDataPointDao.getDataPointInfosFromIds(ids).associateBy { it.dataPoint.id }
        }

        val toDelete = mutableListOf<DataPointDTO>()
        val toUpsert = mutableListOf<ClientDataPointInfo>()
        val toUpdate = mutableListOf<ClientDataPointInfo>()
        val forSyncConflictResolution = mutableListOf<SyncConflict>()

        for (i in dirtyClientDataPointInfosBeforePush.indices) {
            val clientDataPointInfoPushedToBackend = dirtyClientDataPointInfosBeforePush[i]
            val clientChangeResult = clientChangesPageResult.results[i]

            // Null means the row no longer exists locally.
            val clientDataPointInfoOnClient = relatedClientDataPointInfosFromDb[clientDataPointInfoPushedToBackend.dataPoint.id]

            when (clientChangeResult) {
                is ClientChangeResult.Accepted -> {
                    processAcceptedClientChange(
                        result = clientChangeResult,
                        clientDataPointInfoPushedToBackend = clientDataPointInfoPushedToBackend,
                        clientDataPointInfoOnClient = clientDataPointInfoOnClient,
                        toUpsert = toUpsert,
                        toUpdate = toUpdate,
                        toDelete = toDelete,
                    )
                }
                is ClientChangeResult.Rejected -> {
                    processRejectedClientChange(
                        result = clientChangeResult,
                        clientDataPointInfoPushedToBackend = clientDataPointInfoPushedToBackend,
                        clientDataPointInfoOnClient = clientDataPointInfoOnClient,
                        forSyncConflictResolution = forSyncConflictResolution,
                        toUpsert = toUpsert,
                        toDelete = toDelete
                    )
                }
            }
        }

        return Output(
            toUpsert = toUpsert,
            toUpdate = toUpdate,
            toDelete = toDelete,
            forSyncConflictResolution = forSyncConflictResolution,
        )
    }

    private fun processAcceptedClientChange(
        result: ClientChangeResult.Accepted,
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?,
        toUpsert: MutableList<ClientDataPointInfo>,
        toUpdate: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>,
    ) {
        // The branch is chosen by the state that was pushed together with the state the row has
        // now.
        when (clientDataPointInfoPushedToBackend.state) {
            ClientDataPointState.DIRTY -> {
                when (clientDataPointInfoOnClient?.state) {
                    // The row vanished locally during the push, so the pushed item is recorded as
                    // client-deleted with the backend's new change index and its data replaced by
                    // the deleted marker.
                    null -> {
                        toUpsert.add(
                            toDeleted(
                                clientDataPointInfo = clientDataPointInfoPushedToBackend,
                                newChangeIndex = result.changeIndex,
                            )
                        )
                    }
                    ClientDataPointState.DIRTY -> {
                        // The new change index is kept either way; the row stays DIRTY only if its
                        // data point differs from the one pushed, so later edits are pushed again.
                        // For example, pushing value A while the row now holds B gives DIRTY,
                        // while an unchanged A gives PRISTINE.
                        toUpdate.add(
                            clientDataPointInfoOnClient.copy(
                                changeIndex = result.changeIndex,
                                state = if (clientDataPointInfoOnClient.dataPoint != clientDataPointInfoPushedToBackend.dataPoint) {
                                    ClientDataPointState.DIRTY
                                } else {
                                    ClientDataPointState.PRISTINE
                                }
                            )
                        )
                    }
                    // Deleted locally while the push was in flight: only the change index
                    // advances, so the pending deletion stays CLIENT_DELETED and is pushed later.
                    ClientDataPointState.CLIENT_DELETED -> {
                        toUpdate.add(
                            clientDataPointInfoOnClient.copy(
                                changeIndex = result.changeIndex
                            )
                        )
                    }
                    // A row that was dirty when pushed is not expected to become pristine or
                    // conflicting before the response, so this throws.
                    ClientDataPointState.PRISTINE,
                    ClientDataPointState.CONFLICT -> {
                        unexpectedChangeDuringPush(
                            clientDataPointInfoPushedToBackend = clientDataPointInfoPushedToBackend,
                            clientDataPointInfoOnClient = clientDataPointInfoOnClient
                        )
                    }
                }
            }
            ClientDataPointState.CLIENT_DELETED -> {
                when (clientDataPointInfoOnClient?.state) {
                    // Row already gone locally, so there is nothing to record.
                    null -> Unit
                    // A row pushed as deleted is not expected to come back to a live or
                    // conflicting state, so this throws.
                    ClientDataPointState.DIRTY,
                    ClientDataPointState.PRISTINE,
                    ClientDataPointState.CONFLICT -> {
                        unexpectedChangeDuringPush(
                            clientDataPointInfoPushedToBackend = clientDataPointInfoPushedToBackend,
                            clientDataPointInfoOnClient = clientDataPointInfoOnClient
                        )
                    }
                    ClientDataPointState.CLIENT_DELETED -> {
                        // The backend accepted the deletion and the row is still marked deleted,
                        // so the data point is queued for removal.
                        toDelete += clientDataPointInfoPushedToBackend.dataPoint
                    }
                }
            }
            ClientDataPointState.PRISTINE,
            ClientDataPointState.CONFLICT -> {
                // Only DIRTY and CLIENT_DELETED rows are expected in a push, so any other state is
                // treated as a caller error.
                throw IllegalStateException(
                    "ClientDataPointInfo in PRISTINE or CONFLICT state should never be pushed to the backend." +
                        "\nstate: ${clientDataPointInfoPushedToBackend.state}"
                )
            }
        }
    }

    private fun processRejectedClientChange(
        result: ClientChangeResult.Rejected,
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?,
        forSyncConflictResolution: MutableList<SyncConflict>,
        toUpsert: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>,
    ) {
        // A rejection is always resolved against the local row; because the helper returns
        // Nothing, clientDataPointInfoOnClient counts as non-null after this check.
        if (clientDataPointInfoOnClient == null) {
            unexpectedChangeDuringPush(
                clientDataPointInfoPushedToBackend = clientDataPointInfoPushedToBackend,
                clientDataPointInfoOnClient = null
            )
        }

        // When the backend returns its own version with a source, that version replaces the local
        // row: EXISTING becomes PRISTINE and DELETED becomes CLIENT_DELETED, both with the
        // backend's change index. Without a backend state or source, control falls through to the
        // generic conflict below.
        if (result.reason == RejectionReason.SOURCE_INFO_ALREADY_EXISTS) {
            val sourceReference = result.backendState?.dataPoint?.source
            if (sourceReference != null) {
                toUpsert.add(
                    ClientDataPointInfo(
                        changeIndex = result.backendState!!.changeIndex,
                        state = when (result.backendState!!.presence) {
                            Presence.EXISTING -> ClientDataPointState.PRISTINE
                            Presence.DELETED -> ClientDataPointState.CLIENT_DELETED
                        },
                        dataPoint = result.backendState!!.dataPoint,
                    )
                )
                return
            }
        }
        // Outdated with a backend state is settled by comparing presences; outdated without one
        // falls through to a generic conflict.
        if (result.reason == RejectionReason.OUTDATED) {
            if (result.backendState != null) {
                processOutdatedRejection(
                    backendState = result.backendState!!,
                    clientDataPointInfoOnClient = clientDataPointInfoOnClient!!,
                    toUpsert = toUpsert,
                    toDelete = toDelete,
                    forSyncConflictResolution = forSyncConflictResolution
                )
                return
            }
        }
        // Every other rejection, and the two cases above when their backend data is missing,
        // becomes a conflict carrying whatever backend state arrived, which may be null.
        forSyncConflictResolution += SyncConflict(
            clientDataPointInfoOnClient = clientDataPointInfoOnClient,
            backendState = result.backendState,
            reason = result.reason.toConflictReason()
        )
    }

    /**
     * Produces a client-deleted copy with the given change index, its data replaced by the encoded
     * deleted marker and its integrity turned off.
     */
    private fun toDeleted(
        clientDataPointInfo: ClientDataPointInfo,
        newChangeIndex: Long,
    ): ClientDataPointInfo {
        return clientDataPointInfo.copy(
            changeIndex = newChangeIndex,
            state = ClientDataPointState.CLIENT_DELETED,
            dataPoint = clientDataPointInfo.dataPoint.copy(
                encodedData = DeletedData.encodedData.toEncodedDataDTO(),
                integrity = IntegrityDTO.OFF,
            )
        )
    }

    /**
     * Settles an outdated rejection using the backend's presence: conflicts are raised unless both
     * sides agree the data point is deleted.
     */
    private fun processOutdatedRejection(
        backendState: BackendState,
        clientDataPointInfoOnClient: ClientDataPointInfo,
        toUpsert: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>,
        forSyncConflictResolution: MutableList<SyncConflict>,
    ) {
        when (backendState.presence) {
            Presence.EXISTING -> {
                // Comes from processRejectedClientChange, which has already made sure the local
                // row exists.
                when (clientDataPointInfoOnClient.state) {
                    // A local edit, a local deletion or an existing conflict against a live
                    // backend version needs conflict resolution.
                    ClientDataPointState.DIRTY,
                    ClientDataPointState.CLIENT_DELETED,
                    ClientDataPointState.CONFLICT -> {
                        forSyncConflictResolution += SyncConflict(
                            clientDataPointInfoOnClient = clientDataPointInfoOnClient,
                            backendState = backendState,
                            reason = RejectionReason.OUTDATED.toConflictReason()
                        )
                    }
                    // A pristine row is never pushed, so an outdated rejection for one throws.
                    ClientDataPointState.PRISTINE -> {
                        throw IllegalStateException(
                            "A pristine data point should never be pushed and then rejected as outdated."
                        )
                    }
                }
            }
            Presence.DELETED -> {
                when (clientDataPointInfoOnClient.state) {
                    // The backend copy is gone while the local row still has content or an open
                    // conflict, so a conflict is raised.
                    ClientDataPointState.DIRTY,
                    ClientDataPointState.PRISTINE,
                    ClientDataPointState.CONFLICT -> {
                        forSyncConflictResolution += SyncConflict(
                            clientDataPointInfoOnClient = clientDataPointInfoOnClient,
                            backendState = backendState,
                            reason = RejectionReason.OUTDATED.toConflictReason()
                        )
                    }
                    // Both sides agree the data point is deleted, so the local copy is queued for
                    // removal and no conflict is raised.
                    ClientDataPointState.CLIENT_DELETED -> {
                        toDelete += clientDataPointInfoOnClient.dataPoint
                    }
                }
            }
        }
    }

    /**
     * Returns Nothing so callers can end a branch with it; the message gives the id and both
     * states, with null when the local row is missing.
     */
    private fun unexpectedChangeDuringPush(
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?,
    ): Nothing =
        throw IllegalStateException(
            "ClientDataPointInfo changed between backend request and backend response of push in an unexpected way.\n" +
                "id: ${clientDataPointInfoPushedToBackend.dataPoint.id}\n" +
                "state pushed to backend: ${clientDataPointInfoPushedToBackend.state}\n" +
                "state when response received: ${clientDataPointInfoOnClient?.state}"
        )
}
