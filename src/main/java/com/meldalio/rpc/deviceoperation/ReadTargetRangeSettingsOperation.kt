/*
 * Reads the device's target range settings and publishes the single range as a blood glucose
 * MeasurementRange, emitting once and then completing the response.
 */
package com.meldalio.rpc.deviceoperation

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.rpc.api.communication.RpcProtocol
import com.meldalio.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.rpc.commands.targetrange.TargetRangeSettings

class ReadTargetRangeSettingsOperation(
    deviceIdentifier: String
) : DeviceOperation<MeasurementRange<BloodGlucoseConcentration, BloodGlucose>>(
    DeviceOperationCode.READ_TARGET_RANGE_SETTINGS, deviceIdentifier
) {

    override suspend fun runOperation(
        protocol: RpcProtocol
    ) {
        val settings: TargetRangeSettings = protocol.executeCommand(ReadTargetRangeSettings())

        // Both bounds are taken as mg/dL whatever unit the device displays, and only singleRange
        // is read. For example, low 70 and high 180 give a range of 70 to 180 mg/dL.
        val start = BloodGlucose.from(settings.singleRange.low.toInt(), BloodGlucoseConcentration.MG_DL)
        val end = BloodGlucose.from(settings.singleRange.high.toInt(), BloodGlucoseConcentration.MG_DL)
        responseSubject.onNext(MeasurementRange(start, end))
        responseSubject.onCompleted()
    }
}
