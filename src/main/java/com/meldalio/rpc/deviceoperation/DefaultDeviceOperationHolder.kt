/*
 * Keeps a shared queue of pending device operations, matched by device identifier and operation
 * code. Every access except cancelAll holds the list's own monitor. Because add first drops any
 * entry with the same identifier and code, at most one operation per pair stays queued.
 */
package com.meldalio.rpc.deviceoperation

import com.meldalio.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.rpc.api.deviceoperation.DeviceOperationHolder
import java.util.Collections

class DefaultDeviceOperationHolder : DeviceOperationHolder {

    private val operations = Collections.synchronizedList(mutableListOf<DeviceOperation<Any>>())

    val size: Int
        get() = operations.size

    /**
     * Returns the oldest queued match without removing it. first throws NoSuchElementException
     * when nothing matches, so hasScheduled needs to be checked before this.
     */
    override fun getNext(deviceIdentifier: String): DeviceOperation<Any> {
        return synchronized(operations) {
            operations
                .first { it.deviceIdentifier == deviceIdentifier }
        }
    }

    override fun hasScheduled(deviceIdentifier: String): Boolean {
        return synchronized(operations) {
            operations.any {
                it.deviceIdentifier == deviceIdentifier
            }
        }
    }

    override fun remove(deviceIdentifier: String, code: DeviceOperationCode) {
        synchronized(operations) {
            operations.removeAll {
                it.deviceIdentifier == deviceIdentifier && it.code == code
            }
        }
    }

    override fun add(operation: DeviceOperation<Any>) {
        synchronized(operations) {
            // The monitor is reentrant, so this nested remove and the append form one atomic
            // replace, and the new operation goes to the end.
            remove(operation.deviceIdentifier, operation.code)
            operations.add(operation)
        }
    }

    override fun cancelAll() {
        operations.clear()
    }
}
