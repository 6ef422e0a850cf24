/*
 * Turns a DawnEvent into ObserverFilterCriteria listing the time ranges, type codes and data point
 * ids it touched. The public entry point calls three private per-event extractors, each a `when`
 * over the same event subtypes. Those extractors delegate to list extensions that flatten every
 * AppliedChange into its ids, type codes or time ranges. Type codes are replaced by
 * IgnoreTypeCodes when the event kind calls for it or when any code fails the caller's check.
 * Event subtypes not listed in the extractors yield empty sets.
 */
package com.quanoto.rmf.dawn.observer

import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.time.DegenerateTimeRange
import com.quanoto.rmf.dawn.time.toDegenerateTimeRange

/**
 * The `||` short-circuits, so isKnownEncodedTypeCode is not called at all for events flagged by
 * extractIfTypeCodeChangesShouldBeIgnored. Otherwise `any` calls it once per distinct code and
 * stops at the first unknown one. For example, codes {A, B} with B unknown give IgnoreTypeCodes,
 * while time ranges and ids are still passed through unchanged.
 */
fun DawnEvent.extractObserverFilterCriteria(isKnownEncodedTypeCode: (EncodedTypeCode) -> Boolean): ObserverFilterCriteria {
    // Collected first so the unknown-code check and UseTypeCodes see the same de-duplicated set.
    val encodedTypeCodes = extractAffectedTypeCodes()
    // Type codes cannot be used for filtering if the event ignores them or contains an unknown one
    val ignoreTypeCodes = extractIfTypeCodeChangesShouldBeIgnored() ||
            encodedTypeCodes.any { !isKnownEncodedTypeCode(it) }
    // Time ranges and ids are filled in whichever TypeCodes variant is chosen.
    return ObserverFilterCriteria(
        timeRanges = extractAffectedTimeRanges(),
        typeCodes = if (ignoreTypeCodes) {
            ObserverFilterCriteria.TypeCodes.IgnoreTypeCodes
        } else {
            ObserverFilterCriteria.TypeCodes.UseTypeCodes(encodedTypeCodes)
        },
        ids = extractAffectedIds(),
    )
}

/**
 * These two event kinds add no type codes in extractAffectedTypeCodes. Without this flag they
 * would produce UseTypeCodes with an empty set instead of IgnoreTypeCodes.
 */
private fun DawnEvent.extractIfTypeCodeChangesShouldBeIgnored(): Boolean {
    return when (this) {
        is DawnEvent.Pruning.Deleted.TimeRanges, is DawnEvent.Sync.Ended -> true
        else -> false
    }
}

private fun DawnEvent.extractAffectedTypeCodes(): Set<EncodedTypeCode> {
    // buildSet collapses duplicates when several changes share a code.
    return buildSet {
        // The `this@` label is required because inside buildSet the bare receiver is the set being
        // built, not the event.
        when (this@extractAffectedTypeCodes) {
            is DawnEvent.Core.Deleted -> addAll(changes.typeCodes())
            is DawnEvent.Core.Inserted -> addAll(changes.typeCodes())
            is DawnEvent.Core.MarkedAsDeleted -> addAll(changes.typeCodes())
            is DawnEvent.Core.Updated -> addAll(changes.typeCodes())
            is DawnEvent.Core.Upserted -> addAll(changes.typeCodes())
            is DawnEvent.Pruning.Deleted.DataPoints -> addAll(changes.typeCodes())
            is DawnEvent.Pruning.Deleted.TimeRanges -> {}
            is DawnEvent.Sync.Ended -> {}
            is DawnEvent.Sync.Pull.PageProcessed -> addAll(changes.typeCodes())
            is DawnEvent.Sync.Push.PageProcessed -> addAll(changes.typeCodes())

            else -> {}
        }
    }
}

/**
 * Most events take ranges from their applied changes. Range-based pruning and Sync.Ended instead
 * convert the event's own ranges with toDegenerateTimeRange.
 */
private fun DawnEvent.extractAffectedTimeRanges(): Set<DegenerateTimeRange> {
    return buildSet {
        when (this@extractAffectedTimeRanges) {
            is DawnEvent.Core.Deleted -> addAll(changes.timeRanges())
            is DawnEvent.Core.Inserted -> addAll(changes.timeRanges())
            is DawnEvent.Core.MarkedAsDeleted -> addAll(changes.timeRanges())
            is DawnEvent.Core.Updated -> addAll(changes.timeRanges())
            is DawnEvent.Core.Upserted -> addAll(changes.timeRanges())
            is DawnEvent.Pruning.Deleted.DataPoints -> addAll(changes.timeRanges())
            is DawnEvent.Pruning.Deleted.TimeRanges -> addAll(deletions.map { it.toDegenerateTimeRange() })
            is DawnEvent.Sync.Ended -> add(timeRange.toDegenerateTimeRange())
            is DawnEvent.Sync.Pull.PageProcessed -> addAll(changes.timeRanges())
            is DawnEvent.Sync.Push.PageProcessed -> addAll(changes.timeRanges())

            else -> {}
        }
    }
}

/**
 * Range-based events (TimeRanges pruning and Sync.Ended) name no individual data points, so they
 * contribute an empty id set.
 */
private fun DawnEvent.extractAffectedIds(): Set<DataPointId> {
    return buildSet {
        when (this@extractAffectedIds) {
            is DawnEvent.Core.Deleted -> addAll(changes.ids())
            is DawnEvent.Core.Inserted -> addAll(changes.ids())
            is DawnEvent.Core.MarkedAsDeleted -> addAll(changes.ids())
            is DawnEvent.Core.Updated -> addAll(changes.ids())
            is DawnEvent.Core.Upserted -> addAll(changes.ids())
            is DawnEvent.Pruning.Deleted.DataPoints -> addAll(changes.ids())
            is DawnEvent.Pruning.Deleted.TimeRanges -> {}
            is DawnEvent.Sync.Ended -> {}
            is DawnEvent.Sync.Pull.PageProcessed -> addAll(changes.ids())
            is DawnEvent.Sync.Push.PageProcessed -> addAll(changes.ids())

            else -> {}
        }
    }
}

/**
 * Each change contributes zero, one or two ids. ConflictAutoResolved recurses into its nullable
 * inner change, and a null inner change contributes nothing. Replace yields both ids, so a Replace
 * of id 1 by id 2 gives [1, 2]. Duplicates across changes are removed by the caller's buildSet.
 */
private fun List<DawnEvent.AppliedChange>.ids(): List<DataPointId> {
    return flatMap { appliedChange ->
        when (appliedChange) {
            is DawnEvent.AppliedChange.ConflictAutoResolved -> listOfNotNull(appliedChange.appliedChange).ids()
            is DawnEvent.AppliedChange.ConflictDeleted -> listOf(appliedChange.basicChange.id)
            is DawnEvent.AppliedChange.ConflictInsertedUpdated -> listOf(appliedChange.id)
            is DawnEvent.AppliedChange.Deletion -> listOf(appliedChange.basicChange.id)
            is DawnEvent.AppliedChange.Insert -> listOf(appliedChange.basicChange.id)
            is DawnEvent.AppliedChange.Replace -> listOf(appliedChange.deletion.basicChange.id, appliedChange.insert.basicChange.id)
            is DawnEvent.AppliedChange.Update -> listOf(appliedChange.id)
            is DawnEvent.AppliedChange.UpdatedState -> listOf(appliedChange.basicChange.id)
            is DawnEvent.AppliedChange.Upsert -> listOf(appliedChange.basicChange.id)
        }
    }
}

/**
 * ConflictInsertedUpdated may lack either its old or new type code, and listOfNotNull drops the
 * missing one. Update contributes only its single typeCode.
 */
private fun List<DawnEvent.AppliedChange>.typeCodes(): List<EncodedTypeCode> {
    return flatMap { appliedChange ->
        when (appliedChange) {
            is DawnEvent.AppliedChange.ConflictAutoResolved -> listOfNotNull(appliedChange.appliedChange).typeCodes()
            is DawnEvent.AppliedChange.ConflictDeleted -> listOf(appliedChange.basicChange.typeCode)
            is DawnEvent.AppliedChange.ConflictInsertedUpdated -> listOfNotNull(appliedChange.oldTypeCode, appliedChange.newTypeCode)
            is DawnEvent.AppliedChange.Deletion -> listOf(appliedChange.basicChange.typeCode)
            is DawnEvent.AppliedChange.Insert -> listOf(appliedChange.basicChange.typeCode)
            is DawnEvent.AppliedChange.Replace -> listOf(appliedChange.deletion.basicChange.typeCode, appliedChange.insert.basicChange.typeCode)
            is DawnEvent.AppliedChange.Update -> listOf(appliedChange.typeCode)
            is DawnEvent.AppliedChange.UpdatedState -> listOf(appliedChange.basicChange.typeCode)
            is DawnEvent.AppliedChange.Upsert -> listOf(appliedChange.basicChange.typeCode)
        }
    }
}

/**
 * Update and ConflictInsertedUpdated contribute both their old and new ranges, so the criteria
 * cover the span before and after the change. A Replace likewise contributes the deleted and the
 * inserted range.
 */
private fun List<DawnEvent.AppliedChange>.timeRanges(): List<DegenerateTimeRange> {
    return flatMap { appliedChange ->
        when (appliedChange) {
            is DawnEvent.AppliedChange.ConflictAutoResolved -> listOfNotNull(appliedChange.appliedChange).timeRanges()
            is DawnEvent.AppliedChange.ConflictDeleted -> listOf(appliedChange.basicChange.timeRange)
            is DawnEvent.AppliedChange.ConflictInsertedUpdated -> listOfNotNull(appliedChange.oldTimeRange, appliedChange.newTimeRange)
            is DawnEvent.AppliedChange.Deletion -> listOf(appliedChange.basicChange.timeRange)
            is DawnEvent.AppliedChange.Insert -> listOf(appliedChange.basicChange.timeRange)
            is DawnEvent.AppliedChange.Replace -> listOf(appliedChange.deletion.basicChange.timeRange, appliedChange.insert.basicChange.timeRange)
            is DawnEvent.AppliedChange.Update -> listOf(appliedChange.oldTimeRange, appliedChange.newTimeRange)
            is DawnEvent.AppliedChange.UpdatedState -> listOf(appliedChange.basicChange.timeRange)
            is DawnEvent.AppliedChange.Upsert -> listOf(appliedChange.basicChange.timeRange)
        }
    }
}
