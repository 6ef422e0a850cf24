package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.logbook.common.sensormeasurement.filterValid
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.datapoint.DataPoint
import datamodel.toMeasurementId
import data.source.BestEffort
import datasource.CompletenessDefaults
import datasource.ExecutionMode
import data.source.IncompleteSync
import data.source.LocalStore
import datasource.NotSynced
import datasource.SyncStatus
import data.source.Synced
import datasource.UnknownRecord
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import query.observeDataType
import query.toValidDataValues
import app.time.TimeRange
import app.time.Timestamp
import timeconversion.toEpochMilliseconds
import timeconversion.toInstant

class DawnStepRepo(
    private val dawn: LocalStore,
) : StepRepo {
    /**
     * An incomplete sync still counts as complete if some earlier sync succeeded.
     */
    private fun SyncStatus.hasCompletedFullSync(): Boolean =
        when (this) {
            is Synced -> true
            is IncompleteSync -> lastSuccessfulSyncAt != null
            is NotSynced -> false
        }

    private fun DataPoint<Steps>.toStepMeasurement(): StepMeasurement =
        StepMeasurement(id.toMeasurementId(), value, start, end)

    override fun before(end: Instant): Flow<List<StepMeasurement>> {
        // Timestamp.MIN leaves the range open at the start, so every stored measurement before end
        // is included.
        return between(Timestamp.MIN.toInstant(), end)
    }

    override fun between(
        from: Instant,
        until: Instant
    ): Flow<List<StepMeasurement>> {
        // Unlike getBetween, this never withholds results: it keeps emitting best-effort lists and
        // filters unsynced items instead of returning null.
        return dawn.observeDataType(
            dataType = Steps::class,
            timeRange = TimeRange(from.toEpochMilliseconds(), until.toEpochMilliseconds()),
            completenessMode = BestEffort(Duration.ofMinutes(5), ExecutionMode.PARALLEL)
        )
            .map { it.filterWhenNotSynced() }
            .map { it.filterValid() }
            .map { it.filterDuplicatesBySourceInstanceAndValue() }
            .map { items -> items.map { it.toStepMeasurement() } }
    }

    override suspend fun getBetween(from: Instant, until: Instant): List<StepMeasurement>? {
        // Takes only the first emission, so the caller gets a single snapshot rather than later
        // updates.
        val result = dawn.observeDataType(
            dataType = Steps::class,
            timeRange = TimeRange(from.toEpochMilliseconds(), until.toEpochMilliseconds()),
            completenessMode = CompletenessDefaults.DEFAULT
        ).first()

        // No result while any source has not fully synced or an item is an unknown record
        val anyPartiallySynced = result.syncInfo.any { !it.lastSync.hasCompletedFullSync() }
        val anyUnknown = result.items.any { it is UnknownRecord }
        // Null means the data is not yet reliable. An empty list means sync finished and no steps
        // were found.
        if (anyPartiallySynced || anyUnknown) return null

        return result.items
            .toValidDataValues()
            .filterDuplicatesBySourceInstanceAndValue()
            .map { it.toStepMeasurement() }
    }

    override suspend fun getBetweenGrouped(
        from: Instant,
        until: Instant,
        selector: (ZonedDateTime) -> LocalDate
    ): Map<LocalDate, List<StepMeasurement>>? {
        val result = dawn.observeDataType(
            dataType = Steps::class,
            timeRange = TimeRange(from.toEpochMilliseconds(), until.toEpochMilliseconds()),
            completenessMode = CompletenessDefaults.DEFAULT
        ).first()

        // No result while any source has not fully synced or an item is an unknown record
        val anyPartiallySynced = result.syncInfo.any { !it.lastSync.hasCompletedFullSync() }
        val anyUnknown = result.items.any { it is UnknownRecord }
        if (anyPartiallySynced || anyUnknown) return null

        // Grouping runs before deduplication, so duplicates are removed only within one date
        // bucket. A pair whose starts the selector maps to different dates is kept in both
        // buckets.
        return result.items
            .toValidDataValues()
            .groupBy { selector.invoke(it.start) }
            .mapValues { (_, items) ->
                items
                    .filterDuplicatesBySourceInstanceAndValue()
                    .map { it.toStepMeasurement() }
            }
    }

}
