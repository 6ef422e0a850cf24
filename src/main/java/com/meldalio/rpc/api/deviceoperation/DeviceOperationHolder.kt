/*
 * Holds scheduled DeviceOperations per device identifier, which are added, fetched next, removed
 * by device and code, or all cancelled.
 */
package com.meldalio.rpc.api.deviceoperation

interface DeviceOperationHolder {
    fun cancelAll()

    fun remove(deviceIdentifier: String, code: DeviceOperationCode)

    fun hasScheduled(deviceIdentifier: String): Boolean

    fun add(operation: DeviceOperation<Any>)

    fun getNext(deviceIdentifier: String): DeviceOperation<Any>
}
