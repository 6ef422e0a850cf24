/*
 * Imports glucose readings from a meter into the collector, but only when the action data has a
 * serial number; otherwise it just logs that the import was skipped. Measurements from the import
 * command, and from live measurements if supported, pass through the extractor and into the
 * collector. The import command runs between startImport and endImport, and run suspends until it
 * completes. An import error is logged and treated as completion, so it does not fail run. The
 * same actionData object is returned.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.async.bridge.awaitRx
import com.meldalio.binarydata.safeToInt
import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.dataconnections.glucometer.GlucoseReading
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.connection.GlucoseReadingCollector
import com.meldalio.dataconnections.glucometer.controller.ImportCommandFactory
import com.meldalio.dataconnections.glucometer.logControllerException
import com.meldalio.dataconnections.glucometer.logNoImportMissingSerialNumber
import com.meldalio.dataconnections.glucometer.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.LastSyncedSequenceNumberTrait
import rx.Completable
import rx.Observable

class ImportMeasurementsControllerAction(
        private val glucoseProtocol: GlucoseProtocol,
        private val glucoseReadingExtractor: GlucoseReadingExtractor,
        private val glucoseReadingCollector: GlucoseReadingCollector,
        private val importCommandFactory: ImportCommandFactory,
        private val supportsLiveMeasurement: Boolean,
        private val bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
        private var actionData: GlucometerControllerActionData): GlucometerControllerAction {

    override suspend fun run(): GlucometerControllerActionData {
        setControllerStateInfo(javaClass.simpleName)

        // The extractor tags every reading with actionData.serialNumber, and an empty serial
        // number stops the import before the collector or the protocol is touched.
        if (actionData.serialNumber.isNotEmpty()) {
            awaitRx(Completable.create { subscriber ->
                if (supportsLiveMeasurement) {
                    // Live measurements take the same path as imported records: extraction, then
                    // the collector.
                    glucoseProtocol.onLiveMeasurement.subscribeGlucoseReadingCollector()
                }
                glucoseReadingCollector.startImport()
                // This is a precondition: the device must also implement
                // LastSyncedSequenceNumberTrait, or this cast throws a ClassCastException.
                val lastSyncedSequenceNumber = (bloodGlucoseMeterDevice as LastSyncedSequenceNumberTrait).lastSyncedSequenceNumber
                // The factory gets the protocol and the last synced sequence number, converted to
                // an Int.
                importCommandFactory.import(glucoseProtocol, lastSyncedSequenceNumber.safeToInt())
                        .doOnCompleted {
                            // endImport runs on both completion and error, so the collector's
                            // import is closed either way.
                            glucoseReadingCollector.endImport()
                            subscriber.onCompleted()
                        }
                        .doOnError { e ->
                            glucoseReadingCollector.endImport()
                            logControllerException(bloodGlucoseMeterDevice.modelIdentifier.id, e)
                            // The error is swallowed into completion so awaitRx resumes normally
                            // and run still returns actionData.
                            subscriber.onCompleted()
                        }
                        .subscribeGlucoseReadingCollector()
            })
        } else {
            logNoImportMissingSerialNumber(bloodGlucoseMeterDevice.modelIdentifier.id)
        }

        return actionData
    }

    /**
     * Each measurement becomes a reading through the extractor. A null reading is dropped, and a
     * stream error is logged rather than passed on.
     */
    private fun Observable<GlucoseMeasurement>.subscribeGlucoseReadingCollector() {
        map { glucoseMeasurement ->
            glucoseReadingExtractor.extractReading(glucoseMeasurement,
                    bloodGlucoseMeterDevice.modelIdentifier.id,
                    bloodGlucoseMeterDevice.bluetooth().macAddress,
                    actionData.serialNumber)
        }.subscribe(
                { reading ->
                    reading?.let {
                        glucoseReadingCollector.addGlucoseReading(it)
                    }
                },
                { error ->
                    logControllerException(bloodGlucoseMeterDevice.modelIdentifier.id, error)
                }
        )
    }
}
