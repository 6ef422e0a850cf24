/*
 * Keeps scheduled device operations per device identifier. Callers ask hasScheduled, take one with
 * getNext, and drop them by device and code or all at once.
 */
package com.meldalio.logbook.common.rpc.api.deviceoperation

interface DeviceOperationHolder {
    suspend fun hasScheduled(deviceIdentifier: String): Boolean
    suspend fun add(operation: DeviceOperation<Any>)
    suspend fun remove(deviceIdentifier: String, operationCode: DeviceOperationCode)
    /**
     * The return type is non-null, so this method cannot signal an empty queue; hasScheduled
     * answers whether one exists.
     */
    suspend fun getNext(deviceIdentifier: String): DeviceOperation<Any>
    suspend fun cancelAll()
}
