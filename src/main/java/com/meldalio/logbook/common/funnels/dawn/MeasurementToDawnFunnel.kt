/*
 * Merges every measurement data source's event flow into one stream. For each event, the
 * timestamped measurements become Dawn data points, which are upserted before the device's sync
 * time is updated. The result is reported as ImportedMeasurementInformation. Events whose check or
 * serial-number requirement fails become null and are dropped from the flow. Tracking records the
 * start of each import and, on failure, an error for blood pressure monitors and scales.
 */
package com.meldalio.logbook.common.funnels.dawn

import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.and.measurement.MeasurementDataSource
import com.meldalio.bluecandy.and.measurement.MeasurementDataSourceEvent
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.type.BloodPressureMonitor
import com.meldalio.logbook.common.device.api.type.BodyWeightScale
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.funnels.api.ImportedMeasurementInformation
import com.meldalio.logbook.common.funnels.api.MeasurementFunnel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import com.quanoto.rmf.dawn.Dawn

/**
 * Imports the measurements of the measurement data sources to Dawn and updates the last sync time of their device.
 */
class MeasurementToDawnFunnel(
    measurementDataSources: List<MeasurementDataSource>,
    private val syncTimeUpdater: DeviceSyncTimeUpdater,
    private val dispatcherProvider: DispatcherProvider,
    private val dawn: Dawn,
) : MeasurementFunnel<ImportedMeasurementInformation> {

    private val dawnMeasurementsMapper = DawnMapper()

    /**
     * Because the resolver suspends inside mapNotNull, events from all sources are handled one at
     * a time in the order the merged flow delivers them.
     */
    override val importedMeasurementInformation: Flow<ImportedMeasurementInformation> =
        measurementDataSources
            .map { it.measurementDataSourceFlow() }
            .merge()
            .mapNotNull { event -> resolveMeasurementDataSourceEvent(event) }

    private suspend fun resolveMeasurementDataSourceEvent(
        event: MeasurementDataSourceEvent
    ): ImportedMeasurementInformation? {
        // Runs before the switch to the IO dispatcher, so the start is tracked even when the
        // import later fails.
        trackImportStarted(event.dataSource.modelIdentifier)
        val (measurements, dataSource) = event
        return withContext(dispatcherProvider.io) {
            try {
                // A failing check throws IllegalStateException, which is caught below, so a batch
                // with mixed models is dropped whole and never partly upserted.
                check(
                    event.measurements.all { it.dataSource.modelIdentifier == event.dataSource.modelIdentifier }
                ) { "Failed to import from MeasurementDataSource: deviceId is not uniform across MeasurementEvents" }

                // Measurements without a timestamp are skipped without any error being tracked.
                val measurementsWithTimeStamp = measurements.filter { it.timeStamp != null }

                val dataPoints = dawnMeasurementsMapper {
                    measurementsWithTimeStamp.mapToDataPoints(dataSource)
                }
                val upsertResult = dawn.upsert(dataPoints)
                // Reached only if the upsert returned without throwing.
                updateLastSyncTime(dataSource)
                // requireNotNull throws IllegalArgumentException when the serial number is null.
                // That happens after the upsert and sync time update, so the data stays stored
                // while null is returned.
                ImportedMeasurementInformation(
                    dataPoints.map { it.value },
                    dataSource.modelIdentifier,
                    requireNotNull(dataSource.serialNumber),
                    upsertResult,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not tracked as an import error.
                throw e
            } catch (e: IllegalStateException) {
                resolveEmptyWithErrorTracking(dataSource)
            } catch (e: IllegalArgumentException) {
                resolveEmptyWithErrorTracking(dataSource)
            }
        }
    }

    private fun trackImportStarted(dataSourceModel: DeviceModel) {
        // Only blood pressure monitors and scales are tracked; any other type records nothing.
        when (dataSourceModel.type) {
            BloodPressureMonitor -> {
                Track.BpmOrBodyWeightDevice.importBpmStarted(dataSourceModel.id)
            }
            BodyWeightScale -> {
                Track.BpmOrBodyWeightDevice.importScaleStarted(dataSourceModel.id)
            }
            else -> {}
        }
    }

    private suspend fun updateLastSyncTime(dataSource: Device) {
        syncTimeUpdater.updateSyncTimeForDevice(dataSource)
    }

    /**
     * Null makes mapNotNull drop the event, so failed imports never reach collectors.
     */
    private fun resolveEmptyWithErrorTracking(dataSource: Device): ImportedMeasurementInformation? {
        trackImportError(dataSource)
        return null
    }

    private fun trackImportError(dataSource: Device) {
        val dataSourceModel = dataSource.modelIdentifier
        when (dataSourceModel.type) {
            is BloodPressureMonitor -> {
                Track.BpmOrBodyWeightDevice.importBpmError(dataSourceModel.id)
            }
            is BodyWeightScale -> {
                Track.BpmOrBodyWeightDevice.importScaleError(dataSourceModel.id)
            }
            else -> {}
        }
    }
}
