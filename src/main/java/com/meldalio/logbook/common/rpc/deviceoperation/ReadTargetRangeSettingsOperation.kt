/*
 * Reads the device's single target range with one ReadTargetRangeSettings command and sends it on
 * the operation's response channel as a MeasurementRange in mg/dL.
 */
package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.TargetRangeNotAvailableException
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal class ReadTargetRangeSettingsOperation(
    deviceIdentifier: String,
): DeviceOperation<MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>>(DeviceOperationCode.READ_TARGET_RANGE_SETTINGS, deviceIdentifier) {

    /**
     * None of the declared exceptions is caught here, so they propagate out of runOperation to
     * whatever runs the operation.
     */
    @Throws(RpcBluetoothException::class, RpcCommandException::class, TargetRangeNotAvailableException::class)
    override suspend fun runOperation(protocol: RpcProtocol) {
        val command = ReadTargetRangeSettings()
        // Only singleRange is taken from the reply; its low and high are read as whole mg/dL
        // numbers, so low 70 and high 180 give the range 70..180 mg/dL.
        val response = protocol.executeCommand(command)

        // The device reports its target range in mg/dL
        val result = MeasurementRange(
            start = GlucoseConcentration.from(response.singleRange.low.toInt(), GlucoseConcentrationUnit.MG_DL),
            endInclusive = GlucoseConcentration.from(response.singleRange.high.toInt(), GlucoseConcentrationUnit.MG_DL),
        )

        // Reached only when the command succeeded; a thrown exception means nothing is sent for
        // this operation.
        responseChannel.send(result)
    }

}
