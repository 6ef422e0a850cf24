/*
 * Reads the device's blood glucose display unit through the protocol and publishes it as a
 * BloodGlucoseConcentration on the operation's response subject, as one value followed by
 * completion.
 */
package com.meldalio.rpc.deviceoperation

import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.rpc.api.communication.RpcProtocol
import com.meldalio.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.rpc.commands.displayunit.DisplayUnit
import com.meldalio.rpc.commands.displayunit.ReadBgDisplayUnit

class ReadDisplayUnitOperation(
    deviceIdentifier: String
) : DeviceOperation<BloodGlucoseConcentration>(
    DeviceOperationCode.READ_DISPLAY_UNIT, deviceIdentifier
) {

    override suspend fun runOperation(
        protocol: RpcProtocol
    ) {
        val unit: DisplayUnit = protocol.executeCommand(ReadBgDisplayUnit())
        // Only MG_PER_DL maps to MG_DL; every other DisplayUnit value is reported as MMOL_L.
        val bgUnit = if (unit == DisplayUnit.MG_PER_DL) {
            BloodGlucoseConcentration.MG_DL
        } else {
            BloodGlucoseConcentration.MMOL_L
        }
        responseSubject.onNext(bgUnit)
        responseSubject.onCompleted()
    }
}
