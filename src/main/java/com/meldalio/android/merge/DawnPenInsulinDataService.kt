/*
 * Saves pen insulin merge entries into the Dawn store and reads them back as merge entries,
 * serving as the InsulinDataService. Saving turns each entry whose device model maps to a source
 * type into an upsert data point under the import component path, upserts the batch, then reads
 * the stored points back by the returned ids to report the merge to the history funnel. Duplicate
 * checks load existing Insulin points once per batch, in a range widened by an hour each side, and
 * ask a strategy chosen by source type whether an entry's source reference already appears among
 * points starting within an hour of it.
 */
package com.meldalio.android.merge

import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.DeviceId
import com.meldalio.logbook.common.device.api.DeviceModelIdRalneNexModelMapper
import com.meldalio.logbook.common.device.api.DeviceModelIdSourceTypeMapper
import com.meldalio.logbook.common.device.api.SourceTypeConverter
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.funnels.api.HistoryEventToDawnFunnel
import com.meldalio.logbook.common.merge.DawnDataPointDeduplicationStrategyProvider
import com.meldalio.logbook.common.merge.core.InsulinDataService
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.monitoring.log.Log
import com.quanoto.rmf.dawn.InternalStorageException
import com.meldalio.dawn.registry.generated.Components
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.quanoto.rmf.dawn.CompletenessRequirement
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.datapoint.Component
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.toTimestamp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZonedDateTime

class DawnPenInsulinDataService(
    private val dawn: Dawn,
    private val airshotOnboardingHelper: AirshotOnboardingHelper,
    private val deviceModelIdSourceTypeMapper: DeviceModelIdSourceTypeMapper,
    private val sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper,
    private val deviceModelIdRalneNexModelMapper: DeviceModelIdRalneNexModelMapper,
    private val historyEventToDawnFunnel: HistoryEventToDawnFunnel,
    private val sourceTypeConverter: SourceTypeConverter,
    private val deduplicationStrategyProvider: DawnDataPointDeduplicationStrategyProvider,
) : InsulinDataService {

    override suspend fun saveInsulinEntries(
        insulinEntries: List<InsulinMergeLogEntry>,
    ): Boolean {
        // An empty batch counts as a success without touching the store.
        if (insulinEntries.isEmpty()) return true
        // Negative thresholds are clamped to zero, so -3 becomes 0 while 2.5 stays 2.5; the same
        // value goes into every data point of the batch.
        val marginSinceAutomaticMarkingWasConfirmed = FixedPointNumber.fromFloat(maxOf(0f, airshotOnboardingHelper.retrieveConfirmedAutomaticMarkingThreshold().toFloat()))

        // Entries with no device, no model id, or a model id the mapper cannot turn into a source
        // type are dropped here.
        val glucoseDataToUpsert = insulinEntries.mapNotNull { entry ->
            val deviceModelId = entry.device?.deviceModelId
            val sourceType = deviceModelId?.let {
                deviceModelIdSourceTypeMapper.map(deviceModelId)
            }
            if (deviceModelId != null && sourceType != null) {
                entry.toUpsertDataPoint(
                    COMPONENT_PATH,
                    marginSinceAutomaticMarkingWasConfirmed,
                    sourceType,
                    deviceModelIdRalneNexModelMapper.map(deviceModelId),
                )
            } else null
        }
        // If every entry was dropped, the result is false, unlike an empty input, which returns
        // true.
        if (glucoseDataToUpsert.isEmpty()) return false

        // Only InternalStorageException is caught, so other exceptions propagate; the funnel call
        // sits inside the try, so a storage failure while reading points back also yields false
        // after the upsert already succeeded.
        try {
            val dawnSourceList = dawn.upsert(glucoseDataToUpsert)
            notifyDawnFunnel(glucoseDataToUpsert, dawnSourceList, insulinEntries)
        } catch (exception: InternalStorageException) {
            Log.logNonFatalCrash(exception)
            return false
        }

        return true
    }

    private suspend fun notifyDawnFunnel(
        glucoseDataToUpsert: List<UpsertDataPoint<Insulin>>,
        dawnSourceList: List<DataPointId>,
        mergeEntries: List<InsulinMergeLogEntry>,
    ) {
        // Device details come from the first entry that has a device and are reported for the
        // whole batch; any missing piece, or a model the converter cannot map, skips the
        // notification without error.
        val mergeEntry = mergeEntries.firstOrNull { it.device != null } ?: return
        val deviceModelId = mergeEntry.device?.deviceModelId ?: return
        val deviceModel = sourceTypeConverter.toDeviceModel(deviceModelId) ?: return
        val deviceId = mergeEntry.device?.id?.value ?: return
        // importCount is the number of points sent, while dataPoints can be shorter because ids
        // whose first observed item is not Valid are left out.
        val numberOfEntriesCreated = glucoseDataToUpsert.size
        // The built funnel takes the stored data points (it keeps their values), so they are read
        // back by the ids the upsert returned.
        val mergeEntriesCreated = dawnSourceList.mapNotNull { (dawn.observe(it).first() as? QueryItem.Valid<*>)?.dataPoint }

        // The upsert ids are rewrapped by value into the funnel's DataPointId type.
        historyEventToDawnFunnel.onDawnEntriesMerged(
            importCount = numberOfEntriesCreated,
            dataPoints = mergeEntriesCreated,
            entriesToMerge = dawnSourceList.map { datamodel.DataPointId(it.value) },
            dataSourceDeviceModel = deviceModel,
            dataSourceId = deviceId,
        )
    }

    /**
     * One store query serves the whole batch; each entry is then checked against that shared list.
     */
    override fun filterWritableInsulinEntries(insulinEntries: List<InsulinMergeLogEntry>): List<InsulinMergeLogEntry> {
        val existingDataPoints = getExistingDataPoints(insulinEntries)
        return insulinEntries.filter { !isDuplicate(it, existingDataPoints) }
    }

    private fun getExistingDataPoints(insulinEntries: List<InsulinMergeLogEntry>): List<ExistingDataPoint> {
        if (insulinEntries.isEmpty()) {
            return emptyList()
        }

        // Entries at 10:00 and 12:30 give a query from 9:00 to 13:30, which covers every per-entry
        // window used in isDuplicate.
        val start = insulinEntries.minOf { it.dateTime }.minus(DATE_OF_ENTRY_DIFF)
        val end = insulinEntries.maxOf { it.dateTime }.plus(DATE_OF_ENTRY_DIFF)
        val timeRange = TimeRange(start.toInstant().toTimestamp(), end.toInstant().toTimestamp())

        // This function is not suspending, so the calling thread blocks until the query's first
        // emission arrives.
        return runBlocking {
            dawn.observe(Insulin::class, timeRange, SERIAL_OPTION)
                .first()
                .items
                .filterIsInstance<QueryItem.Valid<Insulin>>()
                .mapNotNull {
                    // Points without a source reference cannot match any entry, so they are
                    // skipped.
                    it.dataPoint.source?.let { sourceReference ->
                        ExistingDataPoint(it.dataPoint.start, sourceReference)
                    }
                }
        }
    }

    private fun isDuplicate(
        insulinEntry: InsulinMergeLogEntry,
        existingDataPoints: List<ExistingDataPoint>,
    ): Boolean {

        // An entry lacking either identifier is never treated as a duplicate and is therefore
        // always written.
        val sourceIdentifier = insulinEntry.dataPointSourceReferenceIdentifier ?: return false
        val sourceInstanceIdentifier = insulinEntry.dataPointSourceInstanceIdentifier
            ?: return false
        val referenceDateTimeInstant = insulinEntry.dateTime.toInstant()

        val firstDateTimeInstant = referenceDateTimeInstant.minus(DATE_OF_ENTRY_DIFF)
        val lastDateTimeInstant = referenceDateTimeInstant.plus(DATE_OF_ENTRY_DIFF)

        // The source type may be null when the entry has no device or its model id does not map;
        // that null is passed to the provider unchanged.
        return deduplicationStrategyProvider.strategyFor(insulinEntry.device?.deviceModelId?.let {
            deviceModelIdSourceTypeMapper.map(
                it,
            )
        }).isDuplicate(
            instance = sourceInstanceIdentifier,
            reference = sourceIdentifier,
            existingSourceReferences = existingDataPoints
                .filter {
                    // The range is inclusive: for an entry at 11:00, an existing point at 10:00 is
                    // compared, one at 9:59 is not.
                    it.start.toInstant()in firstDateTimeInstant..lastDateTimeInstant
                }.map {
                    it.sourceReference
                },
        )
    }

    override suspend fun getInsulinEntries(
        start: OffsetDateTime,
        end: OffsetDateTime,
    ): List<InsulinMergeLogEntry> {

        // Uses the same completeness option as the duplicate query, and only Valid items are
        // converted.
        val timeRange = TimeRange(start.toInstant().toTimestamp(), end.toInstant().toTimestamp())
        val list = dawn.observe(Insulin::class, timeRange, SERIAL_OPTION)
            .first()
            .items.filterIsInstance<QueryItem.Valid<Insulin>>()

        return list.map {
            it.dataPoint.toInsulinMergeLogEntry(sourceTypeDeviceModelIdMapper)
        }
    }

    override suspend fun getInsulinEntry(clientDataPointId: String): InsulinMergeLogEntry? {
        // Loads every Insulin point over the full time range and compares ids as strings, so the
        // cost grows with the whole store; null means no match.
        val list = dawn.observe(Insulin::class, TimeRange.MIN_TO_MAX).first().items.filterIsInstance<QueryItem.Valid<Insulin>>()
        return list.firstOrNull {
            it.dataPoint.id.value.toString() == clientDataPointId
        }
            ?.dataPoint
            ?.toInsulinMergeLogEntry(sourceTypeDeviceModelIdMapper)
    }

    /**
     * Dawn-backed entries are left unchanged by this call.
     */
    override suspend fun markAllEntriesAsNotUsableForAdvice(
        deviceId: DeviceId,
        start: OffsetDateTime,
        end: OffsetDateTime,
    ) {
        // do nothing
    }

    /**
     * The query runs before the empty check, but it returns an empty list for empty input, so the
     * result is still 0.
     */
    override fun numberOfNewEntriesCreated(insulinEntries: List<InsulinMergeLogEntry>): Int {
        val existingDataPoints = getExistingDataPoints(insulinEntries)
        if (insulinEntries.isEmpty()) {
            return 0
        }

        return insulinEntries.count { !isDuplicate(it, existingDataPoints) }
    }

    /**
     * Holds just what duplicate checks need from a stored point: its start time and source
     * reference.
     */
    data class ExistingDataPoint(val start: ZonedDateTime, val sourceReference: SourceReference)

    private companion object {
        /**
         * A single IMPORT component with an empty second argument marks the data points as
         * imported.
         */
        val COMPONENT_PATH = ComponentPath(
            listOf(Component(Components.Feature.IMPORT, "")),
        )
        /**
         * Best-effort completeness with a five-minute duration and serial sync scheduling, shared
         * by the range queries.
         */
        val SERIAL_OPTION = CompletenessRequirement.BestEffort(Duration.ofMinutes(5), CompletenessRequirement.SyncScheduling.SERIAL)
        /**
         * One hour of tolerance, used both to widen the batch query and to bound each entry's
         * match window.
         */
        val DATE_OF_ENTRY_DIFF: Duration = Duration.ofMinutes(60)
    }
}
