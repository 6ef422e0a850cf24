/*
 * Reads the device's blood glucose display unit with one ReadBgDisplayUnit command and sends it on
 * the operation's response channel as a GlucoseConcentrationUnit.
 */
package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.bluecandy.rpc.protocol.RpcBluetoothException
import com.meldalio.logbook.common.rpc.api.RpcCommandException
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.logbook.common.rpc.commands.displayunit.DisplayUnit
import com.meldalio.logbook.common.rpc.commands.displayunit.ReadBgDisplayUnit
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

internal class ReadDisplayUnitOperation(
    deviceIdentifier: String,
) : DeviceOperation<GlucoseConcentrationUnit>(DeviceOperationCode.READ_DISPLAY_UNIT, deviceIdentifier) {

    @Throws(RpcBluetoothException::class, RpcCommandException::class)
    override suspend fun runOperation(protocol: RpcProtocol) {
        val command = ReadBgDisplayUnit()
        val response = protocol.executeCommand(command)
        // Only DisplayUnit.MG_PER_DL maps to MG_DL; every other reported value becomes MMOL_L.
        val result = when(response) {
            DisplayUnit.MG_PER_DL -> GlucoseConcentrationUnit.MG_DL
            else -> GlucoseConcentrationUnit.MMOL_L
        }

        // Reached only if executeCommand returns; when it throws one of the declared exceptions,
        // no value is sent.
        responseChannel.send(result)
    }
}
