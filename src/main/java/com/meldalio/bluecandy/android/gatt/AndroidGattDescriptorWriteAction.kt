/*
 * Writes a byte array to one GATT descriptor as an asynchronous action: onRun submits the bytes to
 * the Android stack, and onDescriptorWrite later completes the action once the status and
 * descriptor id checks pass. A refused submission fails the action immediately.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothStatusCodes
import android.os.Build

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.actions.Action

@InternalBluecandyApi
class AndroidGattDescriptorWriteAction(
    private val remote: BluetoothGatt,
    private val expectedDescriptorId: Descriptor.Id,
    private val descriptor: BluetoothGattDescriptor,
    private val data: ByteArray,
    dispatcherProvider: DispatcherProvider,
) : Action(dispatcherProvider) {

    override fun onDescriptorWrite(descriptorId: Descriptor.Id, status: GattStatus) {
        if (checkGattStatus(status)) {
            if (checkId(expectedDescriptorId, descriptorId)) {
                succeed()
            }
        }
    }

    override fun onRun() {
        // From API 33 the bytes are passed directly, and the call returns an int status; only
        // SUCCESS counts as accepted.
        val success = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result = remote.writeDescriptor(descriptor, data)
            result == BluetoothStatusCodes.SUCCESS
        } else {
            @Suppress("DEPRECATION") // After checking the API level
            run {
                // The older API writes the value held by the descriptor object, so the bytes must
                // be assigned before writeDescriptor is called.
                descriptor.value = data
                remote.writeDescriptor(descriptor)
            }
        }

        if (!success) {
            fail(AndroidBluetoothCommandFailedException(expectedDescriptorId, "writeDescriptor"))
        }
    }

    override fun toString() = "AndroidGattDescriptorWriteAction(expectedDescriptorId=$expectedDescriptorId)"
}
