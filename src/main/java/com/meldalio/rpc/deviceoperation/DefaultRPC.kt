/*
 * Turns each RPC request into a typed device operation, queues it in the injected holder and
 * returns that operation's response observable. The observable emits only once the operation is
 * run against a device protocol elsewhere. Cancellations go straight to the holder and drop queued
 * entries instead of creating new operations.
 */
package com.meldalio.rpc.deviceoperation

import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration
import com.meldalio.rpc.api.RPC
import com.meldalio.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.rpc.api.deviceoperation.DeviceOperationHolder
import rx.Observable

class DefaultRPC(
    private val deviceOperationHolder: DeviceOperationHolder
) : RPC {

    override fun requestReadDisplayUnit(
        deviceIdentifier: String,
    ): Observable<BloodGlucoseConcentration> {
        val operation = ReadDisplayUnitOperation(deviceIdentifier)
        return addOperation(operation)
    }

    override fun requestReadTargetRange(
        deviceIdentifier: String,
    ): Observable<MeasurementRange<BloodGlucoseConcentration, BloodGlucose>> {
        val operation = ReadTargetRangeSettingsOperation(deviceIdentifier)
        return addOperation(operation)
    }

    override fun requestWriteTargetRange(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        deviceIdentifier: String
    ): Observable<Boolean> {
        val operation = WriteSingleTargetRangeOperation(range, deviceIdentifier)
        return addOperation(operation)
    }

    /**
     * Drops only the pending write-target-range operation for this identifier; queued reads stay.
     */
    override fun cancelWriteTargetRange(macAddress: String) {
        deviceOperationHolder.remove(macAddress, DeviceOperationCode.WRITE_SINGLE_TARGET_RANGE)
    }

    override fun cancelAll() {
        deviceOperationHolder.cancelAll()
    }

    private fun <T> addOperation(
        operation: DeviceOperation<T>
    ): Observable<T> {
        val response = operation.response
        // The cast is unchecked: generic types are erased, so the same object is stored and its
        // response keeps type T for the caller.
        deviceOperationHolder.add(operation as DeviceOperation<Any>)
        return response
    }
}
