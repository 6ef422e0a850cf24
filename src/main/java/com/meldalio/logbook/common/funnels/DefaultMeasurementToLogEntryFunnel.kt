/*
 * Merges measurement events from every injected data source into one flow and turns each event
 * into persisted log entries or drops it. For each event, the code tracks the import start and
 * checks that every measurement comes from the event's device model. It then discards measurements
 * without a timestamp, maps the rest to entries and saves them inside the persistence service's
 * import call on the IO dispatcher. A sync is then requested and the device's sync time is
 * updated. Argument or state errors become null with error tracking, and filterNotNull removes
 * every null, so collectors only see non-null import results.
 */
package com.meldalio.logbook.common.funnels

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.and.measurement.MeasurementDataSource
import com.meldalio.bluecandy.and.measurement.MeasurementDataSourceEvent
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.manufacturer.AnD
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.api.MeasurementToLogEntryFunnel
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.sync.SyncCoordinator
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class DefaultMeasurementToLogEntryFunnel @Inject constructor(
    sourceMeasurements: List<MeasurementDataSource>,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val measurementDataToLogEntryMapper: MeasurementDataToLogEntryMapper,
    private val syncTimeUpdater: DeviceSyncTimeUpdater,
    private val dispatcherProvider: DispatcherProvider,
) : MeasurementToLogEntryFunnel {
    /**
     * Events from all sources interleave in arrival order. Null results, from failed events or
     * events with no timestamped measurements, are dropped here.
     */
    override val persistedLogEntriesFlow: Flow<ResolvedLogEntryList> =
        sourceMeasurements
            .map(MeasurementDataSource::measurementDataSourceFlow)
            .merge()
            .map(::resolveMeasurementDataSourceEvent)
            .filterNotNull()

    /**
     * @returns null when the import fails for a known reason. The logEntries that were successfully processed.
     */
    internal suspend fun resolveMeasurementDataSourceEvent(event: MeasurementDataSourceEvent): ResolvedLogEntryList? {
        // This runs before the dispatcher switch and before validation, so a start event is
        // recorded even for events that later fail.
        trackImportStarted(event.dataSource.modelIdentifier)
        return withContext(dispatcherProvider.io) {
            try {
                // This throws IllegalStateException if any measurement names a different model
                // than the event's source, for example one scale reading inside a blood pressure
                // monitor event. The catch below then turns the whole event into null.
                check(
                    event.measurements.all { it.dataSource.modelIdentifier == event.dataSource.modelIdentifier }
                ) { "Failed to import from MeasurementDataSource: deviceId is not uniform across MeasurementEvents" }

                // If no timestamped measurements remain, this returns null, but also still runs on
                // null, so the sync time is updated even for an empty import.
                deprecatedPersistLogEntries(
                    measurementDataEvents = event.measurements.filter { it.timeStamp != null },
                    dataSource = event.dataSource
                ).also { updateLastSyncTime(event.dataSource) }
            } catch (_: IllegalArgumentException) {
                // Only these two exception types are caught; any other exception escapes
                // withContext and reaches the flow's collector.
                resolveEmptyWithErrorTracking(event.dataSource)
            } catch (_: IllegalStateException) {
                resolveEmptyWithErrorTracking(event.dataSource)
            }
        }
    }

    internal suspend fun updateLastSyncTime(device: Device) {
        syncTimeUpdater.updateSyncTimeForDevice(device)
    }

    private fun trackImportStarted(dataSourceModel: DeviceModel) {
        // Only AnD devices are tracked; other manufacturers, and AnD devices of other types,
        // record nothing.
        if (dataSourceModel.manufacturer is AnD) {
            val type = dataSourceModel.type
            if (type == BloodPressureMonitor) {
                Track.AnDDevice.importBpmStarted("AnDBloodPressureMonitor")
            } else if (type == BodyWeightScale) {
                Track.AnDDevice.importScaleStarted("AnDWeightScale")
            }
        }
    }

    private fun trackImportError(dataSource: Device) {
        if (dataSource.modelIdentifier.manufacturer is AnD) {
            // This mirrors trackImportStarted for failures, but matches the type with is rather
            // than equality.
            if (dataSource.modelIdentifier.type is BloodPressureMonitor) {
                Track.AnDDevice.importBpmError("AnDBloodPressureMonitor")
            } else if (dataSource.modelIdentifier.type is BodyWeightScale) {
                Track.AnDDevice.importScaleError("AnDWeightScale")
            }
        }
    }

    /**
     * @returns null if measurementEvents is empty, otherwise a [ResolvedLogEntryList] with the
     * resolved/persisted [LogEntry]s.
     */
    internal suspend fun deprecatedPersistLogEntries(
        measurementDataEvents: List<MeasurementDataEvent>,
        dataSource: Device
    ): ResolvedLogEntryList? {

        if (measurementDataEvents.isEmpty()) return null

        // Events the mapper cannot convert yield null and are skipped, so the saved list can be
        // shorter than the input, or even empty.
        val deprecatedLogEntryList = measurementDataEvents.mapNotNull {
            measurementDataToLogEntryMapper.mapToDeprecatedLogEntry(it, dataSource)
        }
        // Saving and building the result both happen inside the import call. The counts come from
        // saveImportedEntries, and each resolved LogEntry is converted to its entity form, tagged
        // with the source's model identifier.
        val synchronizedCallResult = logEntryPersistenceService.synchronizedCallForDataImport {
            val resolvedEntities = saveImportedEntries(deprecatedLogEntryList)
            ResolvedLogEntryList(
                importedCount = resolvedEntities.importedCount,
                updatedCount = resolvedEntities.updatedCount,
                resolvedLogEntries = resolvedEntities.resolvedEntities.map(LogEntry::toEntityLogEntry),
                deviceModelIdentifier = dataSource.modelIdentifier
            )
        }
        // A sync is requested once per non-empty event, after the synchronized call returns.
        syncCoordinator.sync(LogEntrySyncSubject::class.java)
        return synchronizedCallResult
    }

    /**
     * Returning null lets filterNotNull in the merged flow discard the failed event.
     */
    internal fun resolveEmptyWithErrorTracking(dataSource: Device): ResolvedLogEntryList? {
        trackImportError(dataSource)
        return null
    }
}
