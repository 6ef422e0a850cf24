package com.meldalio.dawn.persistence

import com.quanoto.rmf.dawn.persistence.ClientDataPointDaoSqlite

import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.CombinedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.Conflict

/**
 * Inserts the [ClientDataPointInfo]s that are not part of any of the given conflicts
 * and resolves the conflicts as per the specified [AutomaticConflictResolutionConfiguration].
 *
 * @param configuration The [AutomaticConflictResolutionConfiguration].
 * @param dataPoints The [ClientDataPointInfo]s to be inserted into the DB.
 * @param conflicts The conflicts whose incoming data points are resolved instead of inserted.
 */
internal suspend fun ClientDataPointDaoSqlite.upsertWithConflictResolution(
    configuration: AutomaticConflictResolutionConfiguration,
    dataPoints: Iterable<ClientDataPointInfo>,
    conflicts: List<Conflict>,
) {
    val conflictsYetToBeResolved = CombinedAutomaticConflictResolver(configuration)
    // Any data point whose id matches a conflict's incoming id is left out here, because
    // resolution handles it instead of a plain insert.
    val nonConflictingDataPoints = dataPoints.filter { info ->
        conflicts.none { it.incoming.dataPoint.id == info.dataPoint.id }
    }

    // Resolution runs before the insert. Each chosen action is applied through this DAO and
    // reported via onAppliedChange.
    val resolutionSuccessful = conflictsYetToBeResolved.resolveConflicts(conflicts) { conflict, action ->
         applyAutomaticConflictResolutionWithDao(conflict, action, configuration.onAppliedChange)
    }

    if (!resolutionSuccessful) {
        val unresolvedConflicts = conflicts.map {
            it.incoming.dataPoint.id
        }
        throw InternalStorageException(
            message = "during upsert; not all conflicts were resolved: $unresolvedConflicts"
        )
    }

    // Reached only when every conflict was resolved. On failure, nothing from
    // nonConflictingDataPoints is inserted.
    insert(nonConflictingDataPoints)
}
