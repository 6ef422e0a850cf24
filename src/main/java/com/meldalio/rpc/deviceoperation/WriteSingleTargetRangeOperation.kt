/*
 * Writes a single target range to the device and reports whether it took effect. The range is
 * converted to whole mg/dL values, sent with ChangeTargetRangeSettings, then read back. The
 * response emits one Boolean and completes.
 */
package com.meldalio.rpc.deviceoperation

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.rpc.api.communication.RpcProtocol
import com.meldalio.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.rpc.commands.targetrange.ChangeTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.TargetRange
import com.meldalio.rpc.commands.targetrange.TargetRangeSettings
import com.meldalio.rpc.commands.targetrange.TargetRangeStatusSingleRange

class WriteSingleTargetRangeOperation(
    val range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
    deviceIdentifier: String
) : DeviceOperation<Boolean>(
    DeviceOperationCode.WRITE_SINGLE_TARGET_RANGE, deviceIdentifier
) {

    override suspend fun runOperation(
        protocol: RpcProtocol
    ) {
        // Bounds are converted to mg/dL, then passed through toInt and toUShort. toUShort keeps
        // only the low 16 bits, so 65536 would become 0.
        val targetRange = TargetRange(
            low = range.start.to(BloodGlucoseConcentration.MG_DL).toInt().toUShort(),
            high = range.endInclusive.to(BloodGlucoseConcentration.MG_DL).toInt().toUShort()
        )
        val command = ChangeTargetRangeSettings(TargetRangeStatusSingleRange(targetRange))
        protocol.executeCommand(command)
        // Read the settings back to confirm the device stored the written range
        val settings: TargetRangeSettings = protocol.executeCommand(ReadTargetRangeSettings())
        // True only when the read-back status code equals 0x01 and the stored single range equals
        // what was sent. For example, 70 to 180 mg/dL read back unchanged with that status yields
        // true.
        val success = settings.statusCode == 0x01.toUShort() && settings.singleRange == targetRange
        responseSubject.onNext(success)
        responseSubject.onCompleted()
    }
}
