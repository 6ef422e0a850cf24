/*
 * Splits the incoming data points into those that appear as the incoming side of a conflict and
 * the rest. A combined resolver then applies each conflict's resolution through the DAO, and the
 * rest are inserted only after every conflict is resolved.
 */
package com.quanoto.rmf.dawn.persistence

import com.meldalio.dawn.persistence.ClientDataPointInfo

import com.quanoto.rmf.dawn.InternalStorageException
import com.quanoto.rmf.dawn.persistence.conflictresolving.AutomaticConflictResolutionConfiguration
import com.quanoto.rmf.dawn.persistence.conflictresolving.CombinedAutomaticConflictResolver
import com.quanoto.rmf.dawn.persistence.conflictresolving.Conflict

/**
 * Resolves all [conflicts] automatically and inserts the data points that are not part of any
 * conflict.
 */
internal suspend fun ClientDataPointDaoSqlite.upsertConflictsResolved(
  conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration,
  dataPointInfos: Iterable<ClientDataPointInfo>,
  conflicts: List<Conflict>,
) {
  val combinedAutomaticConflictResolver =
      CombinedAutomaticConflictResolver(conflictResolutionConfiguration)
  val dataPoints = buildList {
    dataPointInfos.forEach {
      // Matching is by data point id; with ids 1, 2 and 3 and a conflict on 2, only 1 and 3 are
      // kept.
      if (conflicts.none { conflict ->
        conflict.incoming.dataPoint.id == it.dataPoint.id
      })
          add(it)
    }
  }

  val allResolved =
      combinedAutomaticConflictResolver.resolveConflicts(conflicts) { conflict, resolution ->
        applyAutomaticConflictResolutionWithDao(conflict, resolution, conflictResolutionConfiguration.onAppliedChange)
      }
  // Throwing here, before the insert, leaves the non-conflicting points unwritten whenever
  // resolution is partial.
  if (!allResolved) {
    throw InternalStorageException(
        "during upsert; not all conflicts were resolved: ${conflicts.map { it.incoming.dataPoint.id }}"
    )
  }
  insert(dataPoints)
}
