package com.meldalio.logbook.common.rpc.deviceoperation

import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperation
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationCode
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each method here takes the mutex before it touches operations, so calls through this class see
 * one consistent list.
 */
internal class DefaultDeviceOperationHolder : DeviceOperationHolder {

    private val mutex = Mutex()
    internal val operations = mutableListOf<DeviceOperation<Any>>()

    /**
     * Drops the queued operations of every device, not just one.
     */
    override suspend fun cancelAll() = mutex.withLock {
        operations.clear()
    }

    override suspend fun getNext(deviceIdentifier: String): DeviceOperation<Any> =
        mutex.withLock {
            // Returns the oldest queued operation for the device and throws NoSuchElementException
            // when there is none. hasScheduled locks separately, so the two calls are not atomic
            // together.
            operations.first { it.deviceIdentifier == deviceIdentifier }
        }

    override suspend fun hasScheduled(deviceIdentifier: String): Boolean = mutex.withLock {
        operations.any { it.deviceIdentifier == deviceIdentifier }
    }

    override suspend fun remove(deviceIdentifier: String, code: DeviceOperationCode): Unit =
        mutex.withLock {
            operations.removeAll { it.deviceIdentifier == deviceIdentifier && it.code == code }
        }

    override suspend fun add(operation: DeviceOperation<Any>): Unit = mutex.withLock {
        // Replace any pending operation of the same code for the same device.
        operations.removeAll {
            // Keeps at most one operation per device and code. The new operation goes to the end,
            // so a replaced one loses its place in line; its response is cancelled, so its caller
            // stops waiting.
            (it.deviceIdentifier == operation.deviceIdentifier &&
                it.code == operation.code).also { replaced -> if (replaced) it.responseChannel.cancel() }
        }
        operations.add(operation)
    }
}
