/*
 * Runs a glucose GATT service. On start it turns on measurement and measurement-context
 * notifications and record access control point indications. Measurements and contexts go into a
 * cache, which passes measurements back through emitMeasurement. An import writes a
 * report-stored-records command, and measurements reach the import flow only once that write has
 * succeeded. A matching control point response or a disconnect completes the import flow, and a
 * disconnect also completes the live flow; only one import can be open at a time.
 */
package com.meldalio.bluecandy.service.glucose

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.converter.racp.RacpOpCode
import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.core.util.CompletableSharedFlow
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurement
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.api.gatt.specification.NotifiableCharacteristicSpecification
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GlucoseProtocol(
    dispatcherProvider: DispatcherProvider,
) : Protocol<GlucoseServiceDefinition>(GlucoseServiceDefinition) {

    /**
     * SupervisorJob keeps one failed collector launched here from cancelling the others that share
     * this scope.
     */
    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    /**
     * Non-null from startImport until finishImport or a failed command write; isImporting reads
     * only this field.
     */
    private var currentMeasurementImport: CompletableSharedFlow<GlucoseMeasurement>? = null
    /**
     * Set only after the command write succeeds, so measurements arriving earlier in an import
     * still go to the live flow.
     */
    private var isImportCommandSent: Boolean = false

    private val onLiveMeasurementSharedFlow = CompletableSharedFlow<GlucoseMeasurement>(FLOW_REPLAY)
    val onLiveMeasurement: Flow<GlucoseMeasurement> = onLiveMeasurementSharedFlow.asFlow()

    /**
     * Fed by the measurement and context collectors in onStart, and finished in finishImport.
     */
    internal val measurementCache = GlucoseMeasurementCache(this::emitMeasurement)

    // Measurements go to the running import once its command was sent, otherwise to the live flow.
    internal suspend fun emitMeasurement(measurement: GlucoseMeasurement) {
        (currentMeasurementImport?.takeIf { isImportCommandSent } ?: onLiveMeasurementSharedFlow).emit(measurement)
    }

    /**
     * The cache is finished while the import fields are still set, so any measurement it emits
     * through emitMeasurement still reaches the import flow before that flow completes.
     */
    private suspend fun finishImport(disconnected: Boolean) {
        this.measurementCache.finish()
        this.isImportCommandSent = false
        this.currentMeasurementImport?.complete()
        this.currentMeasurementImport = null

        // A normal control point response leaves the live flow open; only a disconnect ends it.
        if (disconnected) {
            onLiveMeasurementSharedFlow.complete()
        }
    }

    /**
     * Only the request op code is checked, not the result code, so any response code for
     * ReportStoredRecords, including a failure, ends the import.
     */
    private fun isExpectedImportResponse(response: RacpValue): Boolean {
        val importResponse = response as? RacpValue.ResponseCode
        if (importResponse?.requestOpCode == RacpOpCode.ReportStoredRecords) return true
        return false
    }

    private fun isImporting(): Boolean {
        return currentMeasurementImport != null
    }

    private fun logUnexpectedRacpResponse(expected: RacpValue, response: RacpValue, isImporting: Boolean) {
        Log.logNonFatalCrash(Throwable("Unexpected racp response in GlucoseProtocol received.\n" +
                "activeImport=$isImporting\n" +
                "expected=$expected\n" +
                "actual=$response"))
    }

    // Enables notifications of the optional measurement context characteristic; empty flow if it is absent.
    private suspend fun measurementContextFlow(): Flow<GlucoseMeasurementContext> =
        suspendCoroutine { continuation ->
            scope.launch {
                // One of the two callbacks resumes the suspended caller. If present, notifications
                // are enabled first and the changes flow is returned. A write failure becomes a
                // flow that throws when collected, so the caller's catch logs it. If absent, an
                // empty flow is returned.
                ifPresent<GlucoseMeasurementContext, NotifiableCharacteristicSpecification<GlucoseMeasurementContext>>(
                    GlucoseServiceDefinition.glucoseMeasurementContext,
                    { glucoseMeasurementContext ->
                        try {
                            write(glucoseMeasurementContext.configuration, ClientCharacteristicConfigurationValue(true))
                            continuation.resume(observeChanges(glucoseMeasurementContext))
                        } catch (e: BluetoothException) {
                            continuation.resume(flow {
                                throw BluetoothException(
                                    "Error during writing ClientCharacteristicConfiguration for GlucoseMeasurementContext",
                                    e
                                )
                            })
                        }
                    },
                    {
                        continuation.resume(emptyFlow())
                    }
                )
            }
        }

    /**
     * Responses arriving with no import open, or answering another op code, are only logged,
     * together with the expected Success response for comparison.
     */
    private suspend fun onRecordAccessControlPointResponse(response: RacpValue) {
        when {
            isImporting() && isExpectedImportResponse(response) -> {
                finishImport(false)
            }
            else -> {
                logUnexpectedRacpResponse(
                    RacpValue.ResponseCode(RacpOpCode.ReportStoredRecords, RacpResponseCode.Success),
                    response,
                    isImporting()
                )
            }
        }
    }

    /**
     * Builds a greater-than-or-equal sequence number query from the value converted by
     * safeToUInt16. The import is registered immediately, so calling again before it ends throws.
     */
    fun import(sequenceNumber: Int): Flow<GlucoseMeasurement> {
        val safeSequenceNumber = sequenceNumber.safeToUInt16()
        val query = RacpQuery.GreaterThanOrEqualToSequenceNumber(safeSequenceNumber)
        return startImport(query)
    }

    fun importAll(): Flow<GlucoseMeasurement> = startImport(RacpQuery.AllRecords)

    /**
     * The disconnect watcher is launched first; each characteristic flow writes its configuration
     * on start and logs errors as non-fatal, so one failing flow doesn't stop the others.
     */
    override fun onStart() {
        this.state.filter { it == Protocol.State.Disconnected }.onEach {
            finishImport(true)
        }.launchIn(scope)

        val measurementFlow = observeChanges(GlucoseServiceDefinition.glucoseMeasurement)
        val measurementConfiguration = GlucoseServiceDefinition.glucoseMeasurement.configuration

        measurementFlow
            .onStart { write(measurementConfiguration, ClientCharacteristicConfigurationValue(true)) }
            .onEach { measurement ->
                measurementCache.onMeasurementValue(measurement)
            }
            .catch { error ->
                Log.logNonFatalCrash(error)
            }
            .launchIn(scope)

        // measurementContextFlow suspends, so it runs in its own coroutine and its flow is
        // collected as a child of that coroutine within scope.
        scope.launch {
            measurementContextFlow().onEach { measurementContext ->
                measurementCache.onMeasurementContext(measurementContext)
            }.catch { error ->
                Log.logNonFatalCrash(error)
            }.launchIn(this)
        }

        val forRecordAccessControlPointFlow = observeChanges(GlucoseServiceDefinition.recordAccessControlPoint)
        val accessControlPointConfiguration = GlucoseServiceDefinition.recordAccessControlPoint.configuration

        forRecordAccessControlPointFlow
            .onStart { write(accessControlPointConfiguration, ClientCharacteristicConfigurationValue(indicationsEnabled = true)) }
            .onEach {
                    response ->
                onRecordAccessControlPointResponse(response)
            }
            .catch { error ->
                Log.logNonFatalCrash(error)
            }
            .launchIn(scope)
    }

    @Synchronized
    private fun startImport(query: RacpQuery): Flow<GlucoseMeasurement> {
        // Only one import at a time; the next one is allowed only after a RACP response, a
        // disconnect or a failed import command write.
        if (isImporting()) {
            throw BluetoothException("Already importing")
        }

        val importFlow = CompletableSharedFlow<GlucoseMeasurement>(FLOW_REPLAY)
        currentMeasurementImport = importFlow

        // If the command write fails, the field is cleared only while it still holds this import's
        // flow, and the error is rethrown. On success isImportCommandSent is set, which from then
        // on routes measurements to this flow.
        return importFlow.asFlow {
            try {
                write(GlucoseServiceDefinition.recordAccessControlPoint, RacpValue.ReportStoredRecords(query))
            } catch (e: Throwable) {
                if (currentMeasurementImport === importFlow) {
                    currentMeasurementImport = null
                }
                throw e
            }
            isImportCommandSent = true
        }
    }

    private companion object {
        /**
         * Passed as the constructor argument to both the live and the import shared flows.
         */
        private const val FLOW_REPLAY = 64
    }
}
