/*
 * Imports blood glucose readings from a Bluetooth meter into the Dawn-backed logbook. Readings are
 * converted to data points and passed through a deduplication step. They are then saved in one
 * call together with any context tags. The service result decides whether the import is logged as
 * cancelled or reported to the user. The save runs on the IO dispatcher. On success, the notifier
 * and the base class's onEntriesSaved run on the UI dispatcher. The notification's first
 * concentration and sync-period flag are derived only from readings whose source appears in the
 * service's result.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.dawn

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.device.tracking.DeviceTrack
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.funnels.api.DeviceSyncTimeUpdater
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReading
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataService
import com.meldalio.logbook.feature.glucometer.generic.integration.dataservice.GlucoseDataServiceResult
import com.meldalio.logbook.integration.glucosebluetoothimport.BluetoothImportUserNotifier
import com.meldalio.logbook.integration.glucosebluetoothimport.LogbookGlucoseReadingImporter
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.GlucoseReadingConverter
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.ImportedData
import com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport.NotificationData
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.diagnostic.glucose.BloodGlucose
import com.quanoto.rmf.dawn.UpsertDataPoint
import com.quanoto.rmf.dawn.configuration.DawnConfiguration
import kotlinx.coroutines.withContext

/**
 * The constructor's first three parameters go only to the base class. The rest are the
 * collaborators this importer uses directly.
 */
internal class DawnGlucoseReadingImporter(
    deviceStore: DeviceStore,
    syncTimeUpdater: DeviceSyncTimeUpdater,
    userPreferences: UserPreferences,
    private val glucoseReadingConverter: GlucoseReadingConverter,
    private val glucoseDataService: GlucoseDataService<UpsertDataPoint<*>>,
    private val dispatcherProvider: DispatcherProvider,
    private val bluetoothImportUserNotifier: BluetoothImportUserNotifier,
) : LogbookGlucoseReadingImporter(deviceStore, userPreferences, syncTimeUpdater) {

    /**
     * Suspends until saving, notifying and onEntriesSaved have finished. A failed save produces no
     * notification and no onEntriesSaved call.
     */
    override suspend fun importGlucoseReadings(
        bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        glucoseReadings: Collection<GlucoseReading>,
    ) {
        withContext(dispatcherProvider.io) {
            val importedData = glucoseReadingConverter
                .convertReadingsToDataPoints(glucoseReadings)
                .let {
                    // The data list is replaced by the deduplicated list before anything is split,
                    // saved or counted. Later sizes and filters therefore never see the duplicates
                    // removed here.
                    it.copy(data = it.data.deduplicateByBloodGlucoseSourceReference())
                }
            // When the converter reports no last sequence number, Int.MIN_VALUE is what
            // onEntriesSaved receives.
            val highestSequenceNumber = importedData.lastSequenceNumber ?: Int.MIN_VALUE

            // convert
            val bloodGlucoseDataPoints = importedData.data.map { it.bloodGlucose }
            // A reading may carry no context tag. Those readings add only their glucose point to
            // the save list.
            val contextTagDataPoints = importedData.data.mapNotNull { it.contextTag }

            // insert
            val result = glucoseDataService.saveGlucoseData(bloodGlucoseDataPoints + contextTagDataPoints)
            if (result !is GlucoseDataServiceResult.Success) {
                // On any non-Success result, the failure is logged and an import cancellation is
                // tracked.
                Log.logNonFatalCrash(Exception("Failed to save blood glucose or context tag data"))
                DeviceTrack.importCancelled(bloodGlucoseMeterDevice.modelIdentifier.id)
            } else {
                // Keeps only readings whose glucose source the service lists in its result. The
                // notification is built from this subset.
                val importedNonDuplicatedGlucoseReadings = importedData.data.filter {
                    result.bloodGlucoseSources.contains(it.bloodGlucose.source)
                }
                // Example: if the meter sends 3 readings, newInsertedCount is 1 and dataPointIds
                // holds one id, that id is wrapped as a single-point cluster. If dataPointIds
                // holds two ids, the result is null.
                val importedSingleGlucoseReading = if (result.newInsertedCount == 1) {
                    // only if exactly one reading was imported, pass the entry id of that reading
                    result.dataPointIds.singleOrNull()?.let { dataPointId ->
                        ReadonlyEntryId.ClusterId(DataPointCluster.Id(listOf(dataPointId)))
                    }
                } else {
                    null
                }

                // Switches to the UI dispatcher, where both the notifier and onEntriesSaved run in
                // order.
                withContext(dispatcherProvider.ui) {
                    bluetoothImportUserNotifier.onDataReceived(
                        toNotificationData(
                            importedData = importedData.copy(
                                data = importedNonDuplicatedGlucoseReadings,
                            ),
                            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
                            newImportCount = result.newInsertedCount,
                        ),
                        importedSingleGlucoseReading,
                    )

                    // importedCount is the size of the deduplicated list, including readings that
                    // were not newly inserted.
                    onEntriesSaved(
                        device = bloodGlucoseMeterDevice,
                        sequenceNumber = highestSequenceNumber,
                        importedCount = importedData.data.size,
                    )
                }
            }
        }
    }

    /**
     * Casts the point's value to BloodGlucose and builds the concentration in mg/dL. This throws
     * if the value is any other type.
     */
    private fun toGlucoseConcentration(point: BloodGlucoseWithOptionalTagDataPoint) = GlucoseConcentration.fromMgDl((point.bloodGlucose.value as BloodGlucose).value.value.toDouble())

    private fun hasValuesOutsideSyncPeriod(dataPoints: List<BloodGlucoseWithOptionalTagDataPoint>) =
        dataPoints.minOfOrNull { it.bloodGlucose.start.toInstant() }
            ?.let {
                // Example: if the earliest reading started before now minus DEFAULT_SYNC_PERIOD,
                // the result is true. An empty list gives false.
                it < CurrentTime.getNowInstant().minus(DawnConfiguration.DEFAULT_SYNC_PERIOD)
            } ?: false

    /**
     * updatedImportCount comes from the merged field of importedData, while newImportCount comes
     * from the save result.
     */
    private fun toNotificationData(
        importedData: ImportedData<BloodGlucoseWithOptionalTagDataPoint>,
        bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        newImportCount: Int,
    ) = NotificationData(
        newImportCount = newImportCount,
        updatedImportCount = importedData.merged,
        bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
        firstGlucoseConcentration = importedData.data.firstOrNull()?.let(::toGlucoseConcentration),
        hasValuesOutsideSyncPeriod = hasValuesOutsideSyncPeriod(importedData.data),
    )
}
