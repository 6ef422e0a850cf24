/*
 * Routes each conflict to the id-based or source-based resolver from the configuration and passes
 * the result to a caller-supplied apply callback. resolveConflicts walks the list in order and
 * stops at the first conflict neither resolver can take, so resolutions already applied stay
 * applied. The content helpers compare data points by start, end, value and meta only.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO

@InternalDawnApi
class CombinedAutomaticConflictResolver(
    conflictResolutionConfiguration: AutomaticConflictResolutionConfiguration
) {

    private val idBasedConflictResolver =
        conflictResolutionConfiguration.idBasedAutomaticConflictResolver
    private val sourceBasedConflictResolver =
        conflictResolutionConfiguration.sourceBasedAutomaticConflictResolver

    private suspend fun handleConflict(
        applyConflictResolution: suspend (
            Conflict,
            AutomaticConflictResolution
        ) -> Unit,
        conflict: Conflict
    ): Boolean {
        // An id match takes priority: with equal ids the id-based resolver is used even if the
        // sources also match, and if that resolver is null the source check runs next.
        if (conflict.incoming.dataPoint.id == conflict.stored.dataPoint.id &&
            idBasedConflictResolver != null
        ) {
            // use id based and apply the result
            val idBasedResolution =
                idBasedConflictResolver.resolveConflict(conflict)
            applyConflictResolution(conflict, idBasedResolution)
            return true
        } else if (conflict.incoming.dataPoint.source != null &&
            conflict.stored.dataPoint.source != null &&
            conflict.incoming.dataPoint.source == conflict.stored.dataPoint.source &&
            sourceBasedConflictResolver != null
        ) {
            // use source based and apply the result
            val sourceBasedResolution =
                sourceBasedConflictResolver.resolveConflict(conflict)
            applyConflictResolution(conflict, sourceBasedResolution)
            return true
        }
        // False when neither check passed: the ids differ or there is no id resolver, and the
        // sources are null, differ or have no resolver.
        return false
    }

    suspend fun resolveConflicts(
        conflicts: List<Conflict>,
        applyConflictResolution: suspend (
            Conflict,
            AutomaticConflictResolution
        ) -> Unit
    ): Boolean {
        conflicts.forEach { conflict ->
            // Return early if there is a conflict that cannot be handled automatically.
            if (!handleConflict(
                    applyConflictResolution,
                    conflict
                )
            ) {
                return false
            }
        }

        // An empty list returns true without calling the callback.
        return true
    }
}

/**
 * Keeps only start, end, value and meta, converting both times to ZonedTimeDTO so they can be
 * compared.
 */
private fun <T : DataPointValue> DataPoint<T>.getContent() =
    Content(
        start.toZonedTimeDTO(),
        end.toZonedTimeDTO(),
        value,
        meta
    )

internal fun DataPoint<DataPointValue>.isContentEqual(other: DataPoint<DataPointValue>): Boolean =
    this.getContent() == other.getContent()
