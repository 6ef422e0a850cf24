/*
 * Turns measurement events from devices into saved log entries and emits one summary per
 * successful import. The flows of all data sources are merged into one stream. Each event is first
 * tracked as started. It is then checked for a single device model, stripped of measurements
 * without a timestamp, mapped and saved under the persistence service's import call. After that a
 * log-entry sync is requested and the device's sync time is updated. Empty or failed imports
 * resolve to null, which the stream drops, and failures are tracked by device type.
 */
package com.meldalio.logbook.common.funnels.logentry

import com.meldalio.android.domain.LogEntryPersistenceService
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.MeasurementDataEvent
import com.meldalio.bluecandy.and.measurement.MeasurementDataSource
import com.meldalio.bluecandy.and.measurement.MeasurementDataSourceEvent
import com.meldalio.common.legacy.logentry.LogEntrySyncSubject
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel
import com.meldalio.logbook.common.funnels.api.ResolvedLogEntryList
import com.meldalio.logbook.common.funnels.mapper.MeasurementDataToLogEntryMapper
import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.sync.SyncCoordinator
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class MeasurementToLogEntryFunnel(
    measurementDataSources: List<MeasurementDataSource>,
    private val logEntryPersistenceService: LogEntryPersistenceService,
    private val syncCoordinator: SyncCoordinator,
    private val measurementDataToLogEntryMapper: MeasurementDataToLogEntryMapper,
    private val syncTimeUpdater: DeviceSyncTimeUpdater,
    private val dispatcherProvider: DispatcherProvider,
) : MeasurementFunnel<ResolvedLogEntryList> {

    /**
     * Merged events interleave in arrival order across sources, and mapNotNull drops every null
     * result, so collectors only see imports that produced a list.
     */
    override val importedMeasurementInformation = measurementDataSources
        .map { it.measurementDataSourceFlow() }
        .merge()
        .mapNotNull { measurementEvents ->
            resolveMeasurementDataSourceEvent(measurementEvents)
        }

    /**
     * function responsibility:
     * - null result when no measurements are provided
     * - define data import logic
     */
    @Suppress("DEPRECATION")
    private suspend fun deprecatedPersistLogEntries(
        measurementDataEvents: List<MeasurementDataEvent>,
        dataSource: Device
    ): ResolvedLogEntryList? {
        // Empty here means no measurement had a timestamp; the method returns before saving or
        // requesting a sync, though the caller still updates the sync time.
        if (measurementDataEvents.isEmpty()) {
            return null
        }

        // Events the mapper turns into null are skipped, so fewer entries than events may be
        // saved.
        val deprecatedEntries = measurementDataEvents.mapNotNull { event ->
            measurementDataToLogEntryMapper.mapToDeprecatedLogEntry(event, dataSource)
        }

        // Saving and building the summary both run inside this block, and the sync request in also
        // runs only after the block has returned its result.
        return logEntryPersistenceService.synchronizedCallForDataImport {
            val result = saveImportedEntries(deprecatedEntries)
            // requireNotNull throws IllegalArgumentException when the device has no serial number;
            // the caller catches that and reports an import error.
            return@synchronizedCallForDataImport ResolvedLogEntryList(
                result.resolvedEntities.map { it.toEntityLogEntry() },
                importCount = result.importedCount,
                updatedCount = result.updatedCount,
                dataSource.modelIdentifier,
                dataSourceId = requireNotNull(dataSource.serialNumber)
            )
        }.also {
            syncCoordinator.sync(
                syncSubjectClass = LogEntrySyncSubject::class.java
            )
        }
    }

    /**
     * Records the failure for the device and gives null, so the merged flow emits nothing for this
     * event.
     */
    private fun resolveEmptyWithErrorTracking(dataSource: Device): ResolvedLogEntryList? {
        trackImportError(dataSource)
        return null
    }

    /**
     * function responsibility:
     * - validate MeasurementEvents
     * - handle errors
     * - calls persisting log entries helper function
     * - nullable return value for flow transformation
     */
    private suspend fun resolveMeasurementDataSourceEvent(measurementDataSourceEvent: MeasurementDataSourceEvent): ResolvedLogEntryList? {
        trackImportStarted(measurementDataSourceEvent.dataSource.modelIdentifier)
        // All checks, persistence and the sync-time update run on the IO dispatcher; only the
        // start tracking runs on the caller's context.
        return withContext(dispatcherProvider.io) {
            try {
                // Every measurement must name the same model as the event's device; one mismatch
                // rejects the whole event rather than importing part of it.
                if (measurementDataSourceEvent.measurements.any { it.dataSource.modelIdentifier != measurementDataSourceEvent.dataSource.modelIdentifier }) {
                    throw IllegalStateException("Failed to import from MeasurementDataSource: deviceId is not uniform across MeasurementEvents")
                }
                deprecatedPersistLogEntries(
                    measurementDataEvents = measurementDataSourceEvent.measurements
                        .filter { it.timeStamp != null },
                    dataSource = measurementDataSourceEvent.dataSource
                ).also {
                    // Runs for a null result too, such as when every measurement lacked a
                    // timestamp, but not when an exception was thrown.
                    updateLastSyncTime(measurementDataSourceEvent.dataSource)
                }
            } catch (e: CancellationException) {
                // CancellationException is a subclass of IllegalStateException, so it is caught
                // first and rethrown to keep coroutine cancellation working instead of being
                // tracked as an import error.
                throw e
            } catch (e: IllegalArgumentException) {
                resolveEmptyWithErrorTracking(measurementDataSourceEvent.dataSource)
            } catch (e: IllegalStateException) {
                resolveEmptyWithErrorTracking(measurementDataSourceEvent.dataSource)
            }
        }
    }

    private fun trackImportError(dataSource: Device) {
        // Uses type checks, so any other device type records no error event.
        when (dataSource.modelIdentifier.type) {
            is BloodPressureMonitor -> {
                Track.BpmOrBodyWeightDevice.importBpmError(deviceName = dataSource.modelIdentifier.id)
            }

            is BodyWeightScale -> {
                Track.BpmOrBodyWeightDevice.importScaleError(deviceName = dataSource.modelIdentifier.id)
            }
        }
    }

    private fun trackImportStarted(dataSourceModel: DeviceModel) {
        // Matches by equality with these two values, so any other device type tracks no start.
        when (dataSourceModel.type) {
            BloodPressureMonitor -> {
                Track.BpmOrBodyWeightDevice.importBpmStarted(deviceName = dataSourceModel.id)
            }

            BodyWeightScale -> {
                Track.BpmOrBodyWeightDevice.importScaleStarted(deviceName = dataSourceModel.id)
            }
        }
    }

    private suspend fun updateLastSyncTime(dataSource: Device) {
        syncTimeUpdater.updateSyncTimeForDevice(dataSource)
    }
}
