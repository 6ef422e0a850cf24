/*
 * Runs the server side of the glucose service for one connection. The records list and
 * racpResponse are set from outside, and writes from the client drive what gets sent back. A write
 * to the record access control point (RACP) starts a coroutine in the given scope. For a supported
 * report request, that coroutine filters records, sends each match as a measurement notification
 * and then indicates racpResponse. Any request it does not support gets an error response code
 * instead. Writes to each characteristic's client configuration are kept in their own field.
 */
package com.meldalio.bluecandy.service.glucose.server

import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.converter.racp.RacpOpCode
import com.meldalio.bluecandy.converter.racp.RacpQuery
import com.meldalio.bluecandy.converter.racp.RacpResponseCode
import com.meldalio.bluecandy.converter.racp.RacpValue
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementContext
import com.meldalio.bluecandy.service.glucose.glucosemeassurement.GlucoseMeasurementValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GlucoseServerApplication(
    instanceId: Int,
    dataConverterFactory: DataConverterFactory,
    private val scope: CoroutineScope
) : ServerApplication<GlucoseServerDefinition>(
    definition = GlucoseServerDefinition,
    instanceId = instanceId,
    dataConverterFactory = dataConverterFactory
) {
    // configurations:

    var disconnectBeforeNotifyingRacp: Boolean = false

    private var glucoseMeasurementConfiguration = ClientCharacteristicConfigurationValue()

    private var recordAccessControlPointConfiguration = ClientCharacteristicConfigurationValue()

    private var glucoseMeasurementContextConfiguration = ClientCharacteristicConfigurationValue()

    /**
     * The full store used for every report request: each request filters this list, and nothing is
     * removed after it is reported.
     */
    var records: List<GlucoseMeasurementValue> = emptyList()
    /**
     * Indicated after the records whatever the filter matched, so a request matching no records
     * still gets Success unless this value is changed.
     */
    var racpResponse: RacpValue = RacpValue.ResponseCode(
        RacpOpCode.ReportStoredRecords,
        RacpResponseCode.Success
    )

    /**
     * Notifications go out in list order, each awaited before the next, and the RACP indication
     * comes only after the last one.
     */
    private suspend fun reportRecords(values: List<GlucoseMeasurementValue>) {
        val forRacp = definition

        values.forEach { value ->
            notify(
                spec = forRacp.glucoseMeasurement,
                value = value
            )
        }

        // With the flag set, the link is dropped after the measurements and no indication is sent,
        // so the client receives records but no completion response.
        if (disconnectBeforeNotifyingRacp) {
            disconnect()
            return
        }

        indicate(
            spec = forRacp.recordAccessControlPoint,
            value = racpResponse
        )
    }

    // application lifecycle:

    override fun onSetup() {
        val forGlucose = definition

        onWrite(
            characteristic = forGlucose.glucoseMeasurement.configuration,
            callback = { glucoseMeasurementConfiguration = it }
        )
        onWrite(
            characteristic = forGlucose.glucoseMeasurementContext.configuration,
            callback = { glucoseMeasurementContextConfiguration = it }
        )
        onWrite(
            characteristic = forGlucose.recordAccessControlPoint.configuration,
            callback = { recordAccessControlPointConfiguration = it }
        )
        // Launching in the scope lets the write callback return without waiting for notifications,
        // so two quick writes can be processed at the same time.
        onWrite(
            characteristic = forGlucose.recordAccessControlPoint,
            callback = { value ->
                scope.launch {
                    when (value) {
                        is RacpValue.ReportStoredRecords -> {

                            // For example, a query of 10 matches records 10 and 65535 but not 9,
                            // and because toUShort keeps only the low 16 bits, 65546 compares as
                            // 10.
                            val filter: (record: GlucoseMeasurementValue) -> Boolean =
                                when (val query = value.query) {
                                    is RacpQuery.AllRecords -> {
                                        { true }
                                    }

                                    is RacpQuery.GreaterThanOrEqualToSequenceNumber -> {
                                        // sequence numbers are compared as unsigned 16-bit values
                                        { record ->
                                            record.sequenceNumber.toInt().toUShort() >= query.sequenceNumber.toInt()
                                                .toUShort()
                                        }
                                    }

                                    else -> {
                                        // Returning from launch skips reportRecords, so an
                                        // unsupported query sends neither records nor
                                        // racpResponse, only this error.
                                        triggerRacpResponse(
                                            value.opCode,
                                            RacpResponseCode.OperatorNotSupported
                                        )
                                        return@launch
                                    }
                                }

                            reportRecords(this@GlucoseServerApplication.records.filter(filter))
                        }

                        else -> {
                            // Any op code other than ReportStoredRecords is refused here without
                            // touching records.
                            triggerRacpResponse(value.opCode, RacpResponseCode.OpCodeNotSupported)
                        }
                    }
                }
            }
        )
    }

    // public functions:

    fun publicDisconnect() {
        disconnect()
    }

    /**
     * Sends one measurement outside any RACP exchange, and the overload below does the same for a
     * measurement context.
     */
    suspend fun triggerLiveMeasurement(value: GlucoseMeasurementValue) {
        notify(
            spec = GlucoseServerDefinition.glucoseMeasurement,
            value = value
        )
    }

    /**
     * Builds the response from its arguments and ignores the racpResponse field.
     */
    suspend fun triggerRacpResponse(
        opCode: RacpOpCode,
        responseCode: RacpResponseCode
    ) {
        indicate(
            spec = GlucoseServerDefinition.recordAccessControlPoint,
            value = RacpValue.ResponseCode(
                requestOpCode = opCode,
                responseCode = responseCode
            )
        )
    }

    suspend fun triggerLiveMeasurement(value: GlucoseMeasurementContext) {
        notify(
            spec = GlucoseServerDefinition.glucoseMeasurementContext,
            value = value
        )
    }
}
