/*
 * Imports glucose readings from a meter by feeding two flows into one collector: live
 * measurements, and stored measurements after the last synced sequence number. run casts the
 * protocol and trait to the glucose types and builds a new collector on each call. It imports only
 * when a serial number is known and otherwise logs the missing number. runImport subscribes both
 * flows between startImport and endImport, then suspends until the import flow completes. Each
 * subscription maps measurements through the extractor, drops null readings and hands the rest to
 * the collector on the given scope.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.binarydata.safeToInt
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.logbook.common.device.api.trait.LastSyncedSequenceNumberTrait
import com.meldalio.logbook.common.device.tracking.logControllerException
import com.meldalio.logbook.common.device.tracking.logNoImportMissingSerialNumber
import com.meldalio.logbook.common.device.tracking.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporterFactory
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingCollector
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImportMeasurementsControllerAction(
    private val glucoseReadingExtractor: GlucoseReadingExtractor,
    private val glucometerReadingImporterFactory: GlucoseReadingImporterFactory,
) : GlucometerControllerAction {

    /**
     * Reassigned on each run call; each subscription keeps the instance that was current when it
     * was made.
     */
    private lateinit var glucoseReadingCollector: GlucoseReadingCollector

    override suspend fun <TDefinition, TProtocol : Protocol<TDefinition>> run(
        protocol: TProtocol,
        trait: BlueCandyManagedGlucometerTrait,
        data: GlucometerControllerActionData,
        scope: CoroutineScope
    ): GlucometerControllerActionData {
        setControllerStateInfo("ImportMeasurementsControllerAction")
        // Both casts throw if the caller passes a protocol or trait of another type.
        val glucoseProtocol = protocol as GlucoseProtocol
        val glucometerDevice = trait as BloodGlucoseMeterDevice
        glucoseReadingCollector = GlucoseReadingCollector(glucometerDevice, glucometerReadingImporterFactory)
        // The data object comes back unchanged in both branches; only the side effects differ.
        return if (data.serialNumber.isNotEmpty()) {
            runImport(scope, trait, data.serialNumber, glucoseProtocol)
            data
        } else {
            logNoImportMissingSerialNumber(trait.modelIdentifier.id)
            data
        }
    }

    private suspend fun <T> runImport(
        scope: CoroutineScope,
        trait: T,
        serialNumber: String,
        glucoseProtocol: GlucoseProtocol
    ) where T : BlueCandyManagedGlucometerTrait, T : BloodGlucoseMeterDevice = suspendCoroutine { continuation: Continuation<Unit> ->
        // Flow 1: onLiveMeasurement events coming during import
        val deviceIdentifier = trait.modelIdentifier.id
        val macAddress = trait.bluetooth().macAddress
        // Launched but not awaited: this live subscription is not tied to the continuation and
        // keeps running as long as its flow and scope do.
        subscribeGlucoseReadingCollector(
            scope,
            deviceIdentifier,
            serialNumber,
            macAddress,
            glucoseProtocol.onLiveMeasurement
        )

        glucoseReadingCollector.startImport()

        // Flow 2: import of the measurements after the last synced sequence number
        val lastSyncedSequenceNumber = (trait as LastSyncedSequenceNumberTrait).lastSyncedSequenceNumber
        val importFlow = trait.importCommandFactory.`import`(glucoseProtocol, lastSyncedSequenceNumber.safeToInt())

        subscribeGlucoseReadingCollector(
            scope,
            deviceIdentifier,
            serialNumber,
            macAddress,
            importFlow.onCompletion { error ->
                glucoseReadingCollector.endImport()

                // onCompletion passes a non-null error for upstream failures and for cancellation,
                // and null for normal completion.
                if (error != null) {
                    logControllerException(deviceIdentifier, error)
                }
                // Resumed in every case, so runImport and run return once the import flow ends,
                // after endImport has run.
                continuation.resume(Unit)
            }
        )
    }

    private fun subscribeGlucoseReadingCollector(
        scope: CoroutineScope,
        deviceIdentifier: String,
        serialNumber: String,
        macAddress: String,
        measurements: Flow<GlucoseMeasurement>
    ) {
        // Captured locally so a later run that reassigns the field does not redirect this flow.
        val collector = glucoseReadingCollector
        // catch sits before buffer, so it logs and ends the flow on errors from the measurements
        // or the extractor, while errors from addGlucoseReading are not caught here; the unlimited
        // buffer lets extraction proceed without waiting on the collector.
        measurements
            .map { measurement ->
                glucoseReadingExtractor.extractReading(measurement, deviceIdentifier, macAddress, serialNumber)
            }
            .catch { error: Throwable ->
                logControllerException(deviceIdentifier, error)
            }
            .buffer(capacity = UNLIMITED)
            .onEach { reading ->
                reading?.let(collector::addGlucoseReading)
            }
            .launchIn(scope)
    }

}
