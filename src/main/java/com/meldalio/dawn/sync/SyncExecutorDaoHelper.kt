/*
 * Extension functions on SyncExecutorImplementation write sync results into clientDataPointDao and
 * then report them through an AppliedChange callback. Each function writes to the DAO first and
 * then emits one event per input item, in input order. delete, updateStates and upsert return
 * early on an empty list, so neither the DAO nor the callback is touched. upsertBackendState turns
 * backend states into PRISTINE client infos and sends them through upsert, which attaches any
 * conflict the DAO resolves automatically to the matching upsert event.
 */
package com.meldalio.dawn.sync

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ConflictOrigin
import com.meldalio.dawn.sync.api.ClientState
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

/**
 * The callback is optional here: when it is null, the rows are still deleted but no events are
 * sent. Events are built from the DTOs passed in.
 */
suspend fun SyncExecutorImplementation.delete(
    toDelete: List<DataPointDTO>,
    onAppliedChange: ((DawnEvent.AppliedChange) -> Unit)? = null
) {
    if (toDelete.isEmpty()) {
        return
    }

    // All ids go to the DAO in one call. A duplicated DTO produces one id per copy and one event
    // per copy.
    clientDataPointDao.delete(toDelete.map { it.id })
    onAppliedChange?.let { notify ->
        toDelete.forEach { deleted ->
            notify(DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(deleted)))
        }
    }
}

suspend fun SyncExecutorImplementation.insertConflicts(
    conflictsToInsert: List<SyncConflictProcessor.SyncConflict>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    for (conflict in conflictsToInsert) {
        // Destructuring follows SyncConflict's component order: client info, backend state,
        // reason.
        val (info, backendState, conflictReason) = conflict
        // The stored conflict is keyed by the local data point id and stores the local side as a
        // ClientState built from the whole client info.
        val conflictInfo = ClientDataPointConflictInfo(
            info.dataPoint.id,
            backendState,
            ClientState(info),
            conflictReason
        )
        clientDataPointDao.insert(conflictInfo)

        // The backend data point in the event can be null, because it comes from dataPointOrNull.
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.ConflictInsertedUpdated(
                info.dataPoint,
                backendState.dataPointOrNull,
                conflictReason
            )
        )
    }
}

suspend fun SyncExecutorImplementation.updateConflicts(
    conflictsToUpdate: List<SyncConflictProcessor.ConflictUpdate>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    for (update in conflictsToUpdate) {
        val (conflict, updatedInfo) = update
        // Combines the client state from the update with the backend state and reason already held
        // by the conflict.
        val infoToUpdate = ClientDataPointConflictInfo(
            updatedInfo.dataPointId,
            conflict.backendState,
            updatedInfo.client,
            conflict.conflictReason
        )

        clientDataPointDao.update(infoToUpdate)
        // The event reports the conflict's original client data point, not updatedInfo.client.
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.ConflictInsertedUpdated(
                conflict.clientDataPointInfo.dataPoint,
                conflict.backendState.dataPointOrNull,
                conflict.conflictReason
            )
        )
    }
}

suspend fun SyncExecutorImplementation.updateStates(
    toUpdate: List<ClientDataPointInfo>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit
) {
    if (toUpdate.isEmpty()) {
        return
    }

    // One batch update for all items, then one UpdatedState event per item.
    clientDataPointDao.update(toUpdate)
    toUpdate.forEach { updated ->
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.UpdatedState(DawnEvent.AppliedChange.BasicChange(updated.dataPoint))
        )
    }
}

suspend fun SyncExecutorImplementation.upsert(
    toUpsert: List<ClientDataPointInfo>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    if (toUpsert.isEmpty()) {
        return
    }

    // Collects the conflicts the DAO resolves automatically, so each upsert event can report its own.
    val conflichtsAutoResolved = mutableListOf<DawnEvent.AppliedChange.ConflictAutoResolved>()
    // The last argument adds each ConflictAutoResolved that the DAO reports to the list. The list
    // is read only after this call returns.
    clientDataPointDao.upsert(
        toUpsert,
        AutomaticConflictResolutionConfiguration(
            ConflictOrigin.BACKEND,
            idBasedAutomaticConflictResolver,
            sourceBasedAutomaticConflictResolver,
            { conflichtsAutoResolved.add(it) }
        )
    )

    toUpsert.forEach { upserted ->
        val basicChange = DawnEvent.AppliedChange.BasicChange(upserted.dataPoint)
        // Only the first match per id is attached, and items without a match get null. For
        // example, upserting A and B with one resolved conflict for B gives Upsert(A, null) and
        // Upsert(B, conflict).
        val probableConflictAutoResolved = conflichtsAutoResolved.firstOrNull { conflict ->
            conflict.conflictingDataPointId == upserted.dataPoint.id
        }
        onAppliedChange.invoke(
            DawnEvent.AppliedChange.Upsert(
                basicChange,
                probableConflictAutoResolved
            )
        )
    }
}

suspend fun SyncExecutorImplementation.upsertBackendState(
    toUpsert: List<BackendState>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit
) {
    // The second BackendState component is ignored. Each state becomes PRISTINE, and an empty list
    // returns early inside upsert.
    upsert(
        toUpsert = toUpsert.map { (dataPointId, _, dto) ->
            ClientDataPointInfo(
                dataPointId,
                ClientDataPointState.PRISTINE,
                dto
            )
        },
        onAppliedChange = onAppliedChange
    )
}
