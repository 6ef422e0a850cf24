package com.quanoto.rmf.dawn.sync

import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.ConflictOrigin
import com.meldalio.dawn.sync.api.ClientState
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO

/**
 * helpers for local database manipulation of SyncExecutorImplementation.
 */

/**
 * deletes the [toDelete] data points from the database.
 * It also emits the corresponding [DawnEvent.AppliedChange]s to [onAppliedChange] if it is given.
 */
internal suspend inline fun SyncExecutorImplementation.delete(
    toDelete: List<DataPointDTO>,
    noinline onAppliedChange: ((DawnEvent.AppliedChange) -> Unit)? = null,
) {
    if (toDelete.isEmpty()) return

    // All ids are deleted in one call, and events follow only after it returns, so a throwing
    // delete emits nothing.
    clientDataPointDao.delete(toDelete.map { it.id })

    // With no callback given, the rows are still deleted but no events are produced.
    onAppliedChange?.let { changeEmitter ->
        for (deletion in toDelete) {
            changeEmitter(
                DawnEvent.AppliedChange.Deletion(
                    DawnEvent.AppliedChange.BasicChange(deletion),
                ),
            )
        }
    }
}

/**
 * inserts the [conflictsToInsert]. If inserted to the database,
 * it also emits it to the [onAppliedChange] callback.
 */
internal suspend fun SyncExecutorImplementation.insertConflicts(
    conflictsToInsert: List<SyncConflictProcessor.SyncConflict>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    for ((clientWhenConflictFound, backendState, conflictReason) in conflictsToInsert) {
        val conflict = ClientDataPointConflictInfo(
            dataPointId = clientWhenConflictFound.dataPoint.id,
            backend = backendState,
            client = ClientState(clientWhenConflictFound),
            conflictReason = conflictReason,
        )
        // Each conflict is inserted and then emitted one at a time, so if an insert throws, the
        // earlier conflicts stay inserted and emitted while the later ones are neither.
        clientDataPointDao.insert(conflict)

        onAppliedChange(
            DawnEvent.AppliedChange.ConflictInsertedUpdated(
                old = clientWhenConflictFound.dataPoint,
                dto = backendState.dataPointOrNull,
                conflictReason = conflictReason,
            ),
        )
    }
}

/**
 * updates the [conflictsToUpdate]. If updated to the database,
 * it also emits it to the [onAppliedChange] callback.
 */
internal suspend fun SyncExecutorImplementation.updateConflicts(
    conflictsToUpdate: List<SyncConflictProcessor.ConflictUpdate>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    for ((conflict, existing) in conflictsToUpdate) {
        // This keeps the existing row's data point id and client state and takes the backend state
        // and reason from the new conflict. hasCriticalData is reset to null.
        val existingCt = ClientDataPointConflictInfo(
            dataPointId = existing.dataPointId,
            backend = conflict.backendState,
            client = existing.client,
            conflictReason = conflict.conflictReason,
        )

        clientDataPointDao.update(existingCt)

        onAppliedChange(
            DawnEvent.AppliedChange.ConflictInsertedUpdated(
                old = conflict.clientDataPointInfo.dataPoint,
                dto = conflict.backendState.dataPointOrNull,
                conflictReason = conflict.conflictReason,
            ),
        )
    }
}

/**
 * updates the [toUpdate] in the database and emits an [DawnEvent.AppliedChange.UpdatedState] for each of them.
 */
internal suspend fun SyncExecutorImplementation.updateStates(
    toUpdate: List<ClientDataPointInfo>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    if (toUpdate.isEmpty()) return

    // The whole list is updated in one call before any event is emitted.
    clientDataPointDao.update(toUpdate)

    for (changes in toUpdate) {
        onAppliedChange(
            DawnEvent.AppliedChange.UpdatedState(
                DawnEvent.AppliedChange.BasicChange(changes.dataPoint),
            ),
        )
    }
}

/**
 * inserts or updates the [toUpsert]. Resolves conflicts with [AutomaticConflictResolutionConfiguration]
 * and passes the corresponding events to the [onAppliedChange]
 */
internal suspend fun SyncExecutorImplementation.upsert(
    toUpsert: List<ClientDataPointInfo>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) {
    // An empty list makes no DAO call and emits no events.
    if (toUpsert.isEmpty()) return

    // the automatically resolved conflicts are collected in a list and
    // their events are published after the upsert.
    val conflictAutoResolvedCollector = mutableListOf<DawnEvent.AppliedChange.ConflictAutoResolved>()
    // The resolve callback only appends to the local collector; the DAO upsert fills it while it
    // runs.
    clientDataPointDao.run {
        upsert(
            dataPointInfos = toUpsert,
            conflictResolutionConfiguration = AutomaticConflictResolutionConfiguration(
                conflictOrigin = ConflictOrigin.BACKEND,
                idBasedAutomaticConflictResolver = idBasedAutomaticConflictResolver,
                sourceBasedAutomaticConflictResolver = sourceBasedAutomaticConflictResolver,
                onAppliedChange = { conflictAutoResolvedCollector.add(it as DawnEvent.AppliedChange.ConflictAutoResolved) },
            ),
        )
    }

    // Events are emitted only after the upsert returns, so the collector is complete. Each
    // upserted point gets the first auto-resolution whose conflicting id matches its own, or null
    // when there is none.
    for (upsert in toUpsert) {
        onAppliedChange(
            DawnEvent.AppliedChange.Upsert(
                basicChange = DawnEvent.AppliedChange.BasicChange(upsert.dataPoint),
                conflictAutoResolved = conflictAutoResolvedCollector
                    .firstOrNull { it.conflictingDataPointId == upsert.dataPoint.id },
            ),
        )
    }
}

/**
 * @see [upsert] same principle, but with [BackendState]s, which are stored as
 * [ClientDataPointState.PRISTINE] [ClientDataPointInfo]s.
 */
internal suspend fun SyncExecutorImplementation.upsertBackendState(
    toUpsert: List<BackendState>,
    onAppliedChange: (DawnEvent.AppliedChange) -> Unit,
) = upsert(
    toUpsert = toUpsert.map { (changeIndex, _, dto) ->
        ClientDataPointInfo(
            changeIndex = changeIndex,
            state = ClientDataPointState.PRISTINE,
            dataPoint = dto,
        )
    },
    onAppliedChange = onAppliedChange,
)
