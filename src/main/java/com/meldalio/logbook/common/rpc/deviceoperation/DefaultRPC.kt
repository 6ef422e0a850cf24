/*
 * Implements the RPC requests by wrapping each one in a device operation, handing it to the shared
 * DeviceOperationHolder and suspending until that operation reports its result. Each request
 * method builds one operation type for a device id, and addOperation does the hand-off and the
 * wait, so callers see a plain suspending call. Cancellation goes straight to the holder, either
 * for everything or by device id and operation code.
 */
package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.first

internal class DefaultRPC(
    private val deviceOperationHolder: DeviceOperationHolder,
) : RPC {
    /**
     * Returns the first value emitted by the operation's response flow; first() throws
     * NoSuchElementException if that flow completes without emitting.
     */
    private suspend fun <T> addOperation(operation: DeviceOperation<T>): T {
        val response = operation.response

        // The holder takes DeviceOperation<Any>, so the typed operation is cast before it is
        // added.
        deviceOperationHolder.add(operation as DeviceOperation<Any>)

        return response.first()
    }

    override suspend fun cancelAll() {
        deviceOperationHolder.cancelAll()
    }

    /**
     * Only the device id and the WRITE_SINGLE_TARGET_RANGE code are passed, so no other operation
     * code is named by this call.
     */
    override suspend fun cancelWriteTargetRange(deviceId: String) {
        deviceOperationHolder.remove(deviceId, DeviceOperationCode.WRITE_SINGLE_TARGET_RANGE)
    }

    override suspend fun requestReadTargetRange(deviceId: String): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
        return addOperation(ReadTargetRangeSettingsOperation(deviceId))
    }

    override suspend fun requestWriteTargetRange(range: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>, deviceId: String): Boolean {
        return addOperation(WriteSingleTargetRangeOperation(range, deviceId))
    }

    override suspend fun requestReadDisplayUnit(deviceId: String): GlucoseConcentrationUnit {
        return addOperation(ReadDisplayUnitOperation(deviceId))
    }
}
