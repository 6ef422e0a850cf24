/*
 * Settles conflicts automatically using the optional id-based or source-based resolver from the
 * configuration, and passes each result to a caller-supplied callback. The id-based resolver is
 * tried first. The source-based resolver is used only when the ids differ or no id-based resolver
 * exists. Also compares data points by content.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO

@InternalDawnApi
class CombinedAutomaticConflictResolver(
    conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration,
) {
    private val idBasedConflictResolver =
        conflictResolutionConfiguration.idBasedAutomaticConflictResolver
    private val sourceBasedConflictResolver =
        conflictResolutionConfiguration.sourceBasedAutomaticConflictResolver

    /**
     * The `all` call stops at the first conflict that no resolver handles and returns false, so
     * later conflicts are not applied while earlier ones stay applied. An empty list returns true.
     */
    suspend fun resolveConflicts(
        conflicts: List<Conflict>,
        applyConflictResolution: suspend (Conflict, AutomaticConflictResolution) -> Unit,
    ): Boolean = conflicts.all { conflict ->
        handleConflict(applyConflictResolution, conflict)
    }

    private suspend fun handleConflict(
        applyConflictResolution: suspend (Conflict, AutomaticConflictResolution) -> Unit,
        conflict: Conflict,
    ): Boolean {
        // Matching ids with no id-based resolver fall through to the source check.
        if (conflict.incoming.dataPoint.id == conflict.stored.dataPoint.id) {
            idBasedConflictResolver?.let {
                val conflictResolution = it.resolveConflict(conflict)
                applyConflictResolution(conflict, conflictResolution)
                return true
            }
        }

        val incomingSource = conflict.incoming.dataPoint.source
        val storedSource = conflict.stored.dataPoint.source
        // A null source on either side never matches, so that conflict returns false.
        if (incomingSource != null && storedSource != null) {
            if (incomingSource == storedSource) {
                sourceBasedConflictResolver?.let {
                    val conflictResolution = it.resolveConflict(conflict)
                    applyConflictResolution(conflict, conflictResolution)
                    return true
                }
            }
        }

        return false
    }
}

// Timestamps, value and meta of a data point, used for content comparison.
private val <T : DataPointValue> DataPoint<T>.content: Content<T>
    get() = Content(start.toZonedTimeDTO(), end.toZonedTimeDTO(), value, meta)

/**
 * Compares start, end, value and meta after converting the timestamps to ZonedTimeDTO; id and
 * source are ignored.
 */
fun DataPoint<DataPointValue>.isContentEqual(other: DataPoint<DataPointValue>): Boolean =
    content == other.content
