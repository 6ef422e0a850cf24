/*
 * Serves step measurements from Dawn through the StepRepo interface. The flow-based reads observe
 * Dawn with a BestEffort requirement of five minutes and parallel sync scheduling. They then pass
 * each emission through filterWhenNotSynced, filterValid and
 * filterDuplicatesBySourceInstanceAndValue, in that order. The suspend reads take only the first
 * emission and return null unless every source has completed a full sync and no item is an unknown
 * record. All paths map surviving data points to StepMeasurement.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.logbook.common.sensormeasurement.filterValid
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.CompletenessRequirement.SyncScheduling
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toInstant
import com.quanoto.rmf.dawn.time.toTimestamp
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DawnStepRepo(
    private val dawn: Dawn,
) : StepRepo {
    /**
     * A source counts as fully synced if it is Synced, or if it is IncompleteSync but some earlier
     * sync succeeded (lastSuccessfulSyncAt is set). Never always counts as not synced.
     */
    private fun LastSyncInfo.hasCompletedFullSync(): Boolean =
        when (this) {
            is LastSyncInfo.Synced -> true
            is LastSyncInfo.IncompleteSync -> lastSuccessfulSyncAt != null
            is LastSyncInfo.Never -> false
        }

    /**
     * A measurement id is the string form of the data point id's value.
     */
    private fun DataPointId.toMeasurementId(): String = value.toString()

    private fun DataPoint<Steps>.toStepMeasurement(): StepMeasurement =
        StepMeasurement(id.toMeasurementId(), value.value, start, end)

    override fun before(end: Instant): Flow<List<StepMeasurement>> {
        // Has no lower bound: it queries from Timestamp.MIN, so it gets the same filtering and
        // mapping as between.
        return between(Timestamp.MIN.toInstant(), end)
    }

    override fun between(
        from: Instant,
        until: Instant
    ): Flow<List<StepMeasurement>> {
        // Duplicates are removed only after invalid items are dropped, so only valid items are
        // compared.
        return dawn.observe(
            dataType = Steps::class,
            observedTimeRange = TimeRange(from.toTimestamp(), until.toTimestamp()),
            completenessRequirement = CompletenessRequirement.BestEffort(Duration.ofMinutes(5), SyncScheduling.PARALLEL)
        )
            .map { it.filterWhenNotSynced() }
            .map { it.filterValid() }
            .map { it.filterDuplicatesBySourceInstanceAndValue() }
            .map { items -> items.map { it.toStepMeasurement() } }
    }

    override suspend fun getBetween(from: Instant, until: Instant): List<StepMeasurement>? {
        // No completeness requirement is passed here, and first() reads a single snapshot instead
        // of following later updates.
        val result = dawn.observe(
            dataType = Steps::class,
            observedTimeRange = TimeRange(from.toTimestamp(), until.toTimestamp()),
        ).first()

        // No result while any source has not fully synced or an item is an unknown record
        val anyPartiallySynced = result.syncInfo.any { !it.lastSync.hasCompletedFullSync() }
        val anyUnknown = result.items.any { it is QueryItem.Invalid.Unknown }
        if (anyPartiallySynced || anyUnknown) return null

        return result.items
            .filterValid()
            .filterDuplicatesBySourceInstanceAndValue()
            .map { it.toStepMeasurement() }
    }

    override suspend fun getBetweenGrouped(
        from: Instant,
        until: Instant,
        selector: (ZonedDateTime) -> LocalDate
    ): Map<LocalDate, List<StepMeasurement>>? {
        val result = dawn.observe(
            dataType = Steps::class,
            observedTimeRange = TimeRange(from.toTimestamp(), until.toTimestamp()),
        ).first()

        // No result while any source has not fully synced or an item is an unknown record
        val anyPartiallySynced = result.syncInfo.any { !it.lastSync.hasCompletedFullSync() }
        val anyUnknown = result.items.any { it is QueryItem.Invalid.Unknown }
        if (anyPartiallySynced || anyUnknown) return null

        // Items are grouped by the date the selector derives from each start before duplicates are
        // removed. Duplicates are therefore only dropped within the same date. For example, two
        // matching items whose starts map to different dates both remain.
        return result.items
            .filterValid()
            .groupBy { selector.invoke(it.start) }
            .mapValues { (_, items) ->
                items
                    .filterDuplicatesBySourceInstanceAndValue()
                    .map { it.toStepMeasurement() }
            }
    }

}
