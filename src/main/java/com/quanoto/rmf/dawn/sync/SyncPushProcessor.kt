/*
 * Reconciles a push batch with the local store after the backend has answered. process pairs each
 * pushed dirty info with the result at the same index and re-reads the current local infos by id
 * through the DAO. Accepted results go to processAcceptedClientChange; rejected ones go to
 * processRejectedClientChange, which hands OUTDATED rejections with a backend state to
 * processOutdatedRejection. Each pair lands in at most one of four lists (upsert, update, delete
 * or conflict resolution), and nothing is written back here: the lists are returned in Output for
 * the caller to apply. Combinations of pushed and current local state that the rules below don't
 * allow end in an IllegalStateException.
 */
package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.meldalio.dawn.datapoint.DeletedData
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.meldalio.dawn.sync.api.BackendFaultException
import com.meldalio.dawn.sync.api.ClientChangeResult
import com.meldalio.dawn.sync.api.ClientChangesPageResult
import com.quanoto.rmf.dawn.sync.api.RejectionReason
import com.quanoto.rmf.dawn.sync.api.toConflictReason
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO
import com.meldalio.dawn.sync.dto.SourceReferenceDTO
import com.quanoto.rmf.dawn.sync.dto.toEncodedDataDTO

/**
 * The DAO is only read here, to take a fresh look at each pushed data point once the backend
 * response has arrived.
 */
internal class SyncPushProcessor(private val clientDataPointDao: ClientDataPointDao) {

    /**
     * Requires the results in clientChangesPageResult to be in the same order as the pushed list,
     * because the two are matched by position only. An empty pushed list with an empty result list
     * yields an Output of four empty lists.
     */
    suspend fun process(
        dirtyClientDataPointInfosBeforePush: List<ClientDataPointInfo>,
        clientChangesPageResult: ClientChangesPageResult
    ): Output {

        val dirtyClientDataPointsBeforePushSize: Int = dirtyClientDataPointInfosBeforePush.size
        val clientChangesResultsSize: Int = clientChangesPageResult.results.size

        // Checked before any indexing, because otherwise results[i] could run past the end or pair
        // a result with the wrong data point. For example, 3 pushed infos and 2 results throw
        // BackendFaultException.
        if (clientChangesResultsSize != dirtyClientDataPointsBeforePushSize) {
            throw BackendFaultException(
                "Number of pushed changes doesn't match the number of result items:\n" +
                        "pushed items count: $dirtyClientDataPointsBeforePushSize\n" +
                        "received result count: $clientChangesResultsSize"
            )
        }

        val clientDataPointInfosPushedToIds: List<DataPointId> = dirtyClientDataPointInfosBeforePush.map { it.dataPoint.id }
        // Ids missing from the store are absent from this map, so the lookup below gives null for
        // entries removed while the push was in flight. If the DAO returned two infos with the
        // same id, associateBy would keep the last one.
        val clientDataPointInfosFromClientMap: Map<DataPointId, ClientDataPointInfo> =
            clientDataPointDao
                .getDataPointInfosFromIds(clientDataPointInfosPushedToIds)
                .associateBy { it.dataPoint.id }

        val dataPointIdsToDelete: MutableList<DataPointDTO> = mutableListOf()
        val clientDataPointInfosToUpsert: MutableList<ClientDataPointInfo> = mutableListOf()
        val clientDataPointInfosToUpdate: MutableList<ClientDataPointInfo> = mutableListOf()
        val clientDataPointInfosForSyncConflictResolution: MutableList<SyncConflictProcessor.SyncConflict> = mutableListOf()

        // One index drives both lists, so item i of the pushed list is always judged by result i.
        repeat(dirtyClientDataPointInfosBeforePush.count()) { i ->
            val clientDataPointPushedToBackend: ClientDataPointInfo =
                dirtyClientDataPointInfosBeforePush[i]

            val clientChangeResult: ClientChangeResult =
                clientChangesPageResult.results[i]

            // This is the local state now, which may differ from the pushed snapshot because the
            // client kept running during the request.
            val clientDataPointOnClient: ClientDataPointInfo? =
                clientDataPointInfosFromClientMap[clientDataPointPushedToBackend.dataPoint.id]

            when (clientChangeResult) {
                is ClientChangeResult.Accepted ->
                    processAcceptedClientChange(
                        result = clientChangeResult,
                        clientDataPointInfoPushedToBackend = clientDataPointPushedToBackend,
                        clientDataPointInfoOnClient = clientDataPointOnClient,

                        toUpsert = clientDataPointInfosToUpsert,
                        toUpdate = clientDataPointInfosToUpdate,
                        toDelete = dataPointIdsToDelete
                    )

                is ClientChangeResult.Rejected ->
                    processRejectedClientChange(
                        result = clientChangeResult,
                        clientDataPointInfoPushedToBackend = clientDataPointPushedToBackend,
                        clientDataPointInfoOnClient = clientDataPointOnClient,

                        forSyncConflictResolution = clientDataPointInfosForSyncConflictResolution,
                        toUpsert = clientDataPointInfosToUpsert,
                        toDelete = dataPointIdsToDelete
                    )
            }
        }

        return Output(
            toUpsert = clientDataPointInfosToUpsert,
            toUpdate = clientDataPointInfosToUpdate,
            toDelete = dataPointIdsToDelete,
            forSyncConflictResolution = clientDataPointInfosForSyncConflictResolution,
        )
    }

    /**
     * Decides what the accepted change means by comparing the pushed snapshot's state with the
     * current local state; every branch that records something takes the backend's changeIndex.
     */
    private fun processAcceptedClientChange(
        result: ClientChangeResult.Accepted,
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?,

        toUpsert: MutableList<ClientDataPointInfo>,
        toUpdate: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>
    ) {
        when (clientDataPointInfoPushedToBackend.state) {
            ClientDataPointState.DIRTY ->
                when {
                    clientDataPointInfoOnClient == null ->
                        // The local entry is gone: store a deletion marker for the pushed data point.
                        toUpsert.add(toDeleted(clientDataPointInfoPushedToBackend, result.changeIndex))

                    // For example, if A was pushed and the local value is now B, the entry gets
                    // the new changeIndex and stays DIRTY, so B goes out on the next push; if the
                    // local value is still A, it becomes PRISTINE.
                    clientDataPointInfoOnClient.state == ClientDataPointState.DIRTY -> {
                        // The entry stays dirty only if its data point changed between request and response.
                        toUpdate.add(clientDataPointInfoOnClient.copy(
                            changeIndex = result.changeIndex,
                            state =
                            if (clientDataPointInfoOnClient.dataPoint != clientDataPointInfoPushedToBackend.dataPoint) {
                                ClientDataPointState.DIRTY
                            } else {
                                ClientDataPointState.PRISTINE
                            })
                        )
                    }

                    // The state stays CLIENT_DELETED and only the changeIndex moves forward, so
                    // the pending deletion is still there to push.
                    clientDataPointInfoOnClient.state == ClientDataPointState.CLIENT_DELETED -> {
                        // Client deleted this DataPoint while push was happening
                        toUpdate.add(clientDataPointInfoOnClient.copy(changeIndex = result.changeIndex))
                    }

                    // A dirty entry can't have turned pristine or conflicted between request and
                    // response under these rules, so this aborts the whole processing.
                    clientDataPointInfoOnClient.state == ClientDataPointState.PRISTINE ||
                            clientDataPointInfoOnClient.state == ClientDataPointState.CONFLICT ->
                        unexpectedChangeDuringPush(
                            clientDataPointInfoPushedToBackend,
                            clientDataPointInfoOnClient
                        )
                }

            // A pushed deletion was accepted, and what happens next depends on whether the local
            // entry still shows that deletion.
            ClientDataPointState.CLIENT_DELETED ->
                when {
                    clientDataPointInfoOnClient == null ->
                        // The local entry is already gone: nothing to do.
                        return

                    clientDataPointInfoOnClient.state == ClientDataPointState.CLIENT_DELETED ->
                        toDelete.add(clientDataPointInfoPushedToBackend.dataPoint)
                    // The client hasn't changed its state while this ClientDataPointInfo was being
                    // pushed so we are good to delete it.

                    clientDataPointInfoOnClient.state == ClientDataPointState.DIRTY ||
                            clientDataPointInfoOnClient.state == ClientDataPointState.PRISTINE ||
                            clientDataPointInfoOnClient.state == ClientDataPointState.CONFLICT -> {
                        unexpectedChangeDuringPush(
                            clientDataPointInfoPushedToBackend,
                            clientDataPointInfoOnClient
                        )
                    }
                }

            // Only DIRTY and CLIENT_DELETED entries are expected in the pushed list; any other
            // state is a broken precondition of the caller.
            ClientDataPointState.PRISTINE, ClientDataPointState.CONFLICT ->
                throw IllegalStateException(
                    "ClientDataPointInfo in PRISTINE or CONFLICT state should never be pushed to the backend.\n" +
                            "state: ${clientDataPointInfoPushedToBackend.state}"
                )
        }
    }

    /**
     * Handles an OUTDATED rejection by weighing the backend's presence against the current local
     * state. A local deletion that meets a deletion on the backend is resolved directly; every
     * other allowed pair goes to conflict resolution with the OUTDATED reason.
     */
    private fun processOutdatedRejection(
        backendState: BackendState,
        clientDataPointInfoOnClient: ClientDataPointInfo,
        toUpsert: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>,
        forSyncConflictResolution: MutableList<SyncConflictProcessor.SyncConflict>
    ) {
        when (backendState.presence) {
            Presence.EXISTING ->
                when (clientDataPointInfoOnClient.state) {
                    ClientDataPointState.DIRTY -> {
                        // The local dirty data point differs from the backend version, so it is
                        // handed to conflict resolution with the OUTDATED reason.
                        forSyncConflictResolution.add(SyncConflictProcessor.SyncConflict(
                            clientDataPointInfo = clientDataPointInfoOnClient,
                            backendState = backendState,
                            conflictReason = RejectionReason.OUTDATED.toConflictReason()
                        ))
                    }

                    ClientDataPointState.PRISTINE ->
                        throw IllegalStateException(
                            "A pristine data point should never be pushed and then rejected as outdated."
                        )
                    // The backend still has the data point while the client deleted it or already
                    // holds a conflict, so the two sides disagree.
                    ClientDataPointState.CLIENT_DELETED, ClientDataPointState.CONFLICT->
                        forSyncConflictResolution.add(SyncConflictProcessor.SyncConflict(
                            clientDataPointInfo = clientDataPointInfoOnClient,
                            backendState = backendState,
                            conflictReason = RejectionReason.OUTDATED.toConflictReason()
                        ))
                }

            // The backend has deleted the data point.
            Presence.DELETED ->
                when (clientDataPointInfoOnClient.state) {
                    // Local content, even pristine, meets a backend deletion, so it is sent to
                    // conflict resolution.
                    ClientDataPointState.DIRTY,
                    ClientDataPointState.PRISTINE,
                    ClientDataPointState.CONFLICT -> {
                        forSyncConflictResolution.add(SyncConflictProcessor.SyncConflict(
                            clientDataPointInfo = clientDataPointInfoOnClient,
                            backendState = backendState,
                            conflictReason = RejectionReason.OUTDATED.toConflictReason()
                        ))
                    }

                    ClientDataPointState.CLIENT_DELETED -> {
                        // Deleted on both sides: remove the local data point.
                        toDelete.add(clientDataPointInfoOnClient.dataPoint)
                    }
                }
        }
    }

    /**
     * Handles a rejected change: adopts the backend version when the rejection is
     * SOURCE_INFO_ALREADY_EXISTS and a backend data point with a source is present. Otherwise it
     * passes OUTDATED rejections that carry a backend state to processOutdatedRejection and sends
     * every other rejection to conflict resolution.
     */
    private fun processRejectedClientChange(
        result: ClientChangeResult.Rejected,
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?,

        forSyncConflictResolution: MutableList<SyncConflictProcessor.SyncConflict>,
        toUpsert: MutableList<ClientDataPointInfo>,
        toDelete: MutableList<DataPointDTO>
    ) {
        // unexpectedChangeDuringPush returns Nothing, so after this check the compiler treats
        // clientDataPointInfoOnClient as non-null.
        if (clientDataPointInfoOnClient == null) {
            // A rejected change must still have its local entry.
            unexpectedChangeDuringPush(clientDataPointInfoPushedToBackend, null)
        }

        // When the source info already exists on the backend, take over the backend's version.
        val dataPointOnBackend: SourceReferenceDTO? =
            if (result.reason == RejectionReason.SOURCE_INFO_ALREADY_EXISTS) {
                // A missing backendState, data point or source makes this null, and the case then
                // falls to the else branch.
                result.backendState?.dataPoint?.source
            } else null

        if (dataPointOnBackend != null) {
            // The backend's changeIndex and data point replace the local entry outright. For
            // example, a backend state with presence EXISTING becomes a PRISTINE entry, and one
            // with presence DELETED becomes CLIENT_DELETED.
            toUpsert.add(ClientDataPointInfo(
                changeIndex = result.backendState!!.changeIndex,
                state =
                when (result.backendState.presence) {
                    Presence.EXISTING -> ClientDataPointState.PRISTINE
                    Presence.DELETED -> ClientDataPointState.CLIENT_DELETED
                },
                dataPoint = result.backendState.dataPoint
            ))
        } else {
            val backendState = result.backendState
            // An OUTDATED rejection without a backend state can't be compared with anything, so it
            // takes the generic conflict path below.
            if (result.reason == RejectionReason.OUTDATED && backendState != null) {
                processOutdatedRejection(
                    backendState = backendState,
                    clientDataPointInfoOnClient = clientDataPointInfoOnClient,
                    toUpsert = toUpsert,
                    toDelete = toDelete,
                    forSyncConflictResolution = forSyncConflictResolution
                )
            } else {
                // The rejection reason is converted with toConflictReason, and backendState may be
                // null here.
                forSyncConflictResolution.add(SyncConflictProcessor.SyncConflict(
                    clientDataPointInfo = clientDataPointInfoOnClient,
                    backendState = result.backendState,
                    conflictReason = result.reason.toConflictReason()
                ))
            }
        }
    }

    /**
     * Builds a deletion marker that keeps the id and the rest of the pushed info. It takes the new
     * changeIndex, sets the state to CLIENT_DELETED, and swaps the payload for the DeletedData
     * encoding with integrity OFF.
     */
    private fun toDeleted(
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        newChangeIndex: ChangeIndex
    ): ClientDataPointInfo {
        return clientDataPointInfoPushedToBackend.copy(
            changeIndex = newChangeIndex,
            state = ClientDataPointState.CLIENT_DELETED,
            dataPoint = clientDataPointInfoPushedToBackend.dataPoint.copy(
                data = DeletedData.encodedData.toEncodedDataDTO(),
                integrity = IntegrityDTO.OFF
            )
        )
    }

    /**
     * Declared as returning Nothing so that callers can use it inside when branches and null
     * checks; it always throws, and the message shows both states to aid diagnosis.
     */
    private fun unexpectedChangeDuringPush(
        clientDataPointInfoPushedToBackend: ClientDataPointInfo,
        clientDataPointInfoOnClient: ClientDataPointInfo?
    ): Nothing {
        throw IllegalStateException(
            "ClientDataPointInfo changed between backend request and backend response of push " +
                    "in an unexpected way.\n" +
                    "id: ${clientDataPointInfoPushedToBackend.dataPoint.id}\n" +
                    "state pushed to backend: ${clientDataPointInfoPushedToBackend.state}\n" +
                    "state when response received: ${clientDataPointInfoOnClient?.state}"
        )
    }

    /**
     * The result of process. toUpsert holds entries to write whether or not a local row exists,
     * toUpdate holds changes to existing local rows, toDelete holds data points to remove, and
     * forSyncConflictResolution holds entries to pass on to SyncConflictProcessor.
     */
    data class Output(
        val toUpsert: List<ClientDataPointInfo>,
        val toUpdate: List<ClientDataPointInfo>,
        val toDelete: List<DataPointDTO>,
        val forSyncConflictResolution: List<SyncConflictProcessor.SyncConflict>
    )
}
