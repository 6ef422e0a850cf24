/*
 * Writes one target range to the device, then reads the settings back to confirm it took effect,
 * and sends true or false on the response channel. The range is converted to whole mg/dL as
 * unsigned 16-bit values, sent with ChangeTargetRangeSettings, and the ReadTargetRangeSettings
 * reply is compared with what was sent. Exceptions from either command are not caught, so a
 * failure ends the operation before any result is sent.
 */
package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.logbook.common.rpc.commands.targetrange.ChangeTargetRangeSettings
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.logbook.common.rpc.commands.targetrange.TargetRange
import com.meldalio.rpc.commands.targetrange.TargetRangeNotAvailableException
import com.meldalio.logbook.common.rpc.commands.targetrange.TargetRangeStatusSingleRange
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal class WriteSingleTargetRangeOperation(
    val range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    deviceIdentifier: String,
): DeviceOperation<Boolean>(DeviceOperationCode.WRITE_SINGLE_TARGET_RANGE, deviceIdentifier) {

    @Throws(RpcBluetoothException::class, RpcCommandException::class, TargetRangeNotAvailableException::class)
    override suspend fun runOperation(protocol: RpcProtocol) {
        // Converts both ends to mg/dL; toInt() drops any fraction and toUShort() keeps only the
        // low 16 bits, so 70..180 mg/dL becomes TargetRange(70, 180) while values outside 0..65535
        // would wrap.
        val targetRange = TargetRange(
            low = range.start.to(GlucoseConcentrationUnit.MG_DL).toInt().toUShort(),
            high = range.endInclusive.to(GlucoseConcentrationUnit.MG_DL).toInt().toUShort(),
        )

        val command = ChangeTargetRangeSettings(TargetRangeStatusSingleRange(targetRange))
        // The reply to the change command is not inspected; success is judged only from the
        // read-back below.
        protocol.executeCommand(command)

        // Read the settings back to verify that the device applied the new range
        val readCommand = ReadTargetRangeSettings()
        val response = protocol.executeCommand(readCommand)
        // True only when the read-back status code is 1 and the reported range equals the one
        // written; any other status or any differing low or high gives false.
        val result = response.statusCode == 1.toUShort() && response.singleRange == targetRange

        responseChannel.send(result)
    }
}
