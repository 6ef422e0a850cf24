/*
 * Reads one GATT descriptor as an asynchronous action: onRun asks the Android stack to start the
 * read, and onDescriptorRead completes the action with the returned bytes. Unlike the
 * characteristic actions, it does not override timeoutMillis.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.GattStatus
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction

@InternalBluecandyApi
class AndroidGattDescriptorReadAction(
    private val remote: BluetoothGatt,
    private val expectedDescriptorId: Descriptor.Id,
    private val descriptor: BluetoothGattDescriptor,
    dispatcherProvider: DispatcherProvider,
) : ResultAction<DataReader>(dispatcherProvider) {

    /**
     * Both the status and the descriptor id must pass their checks before succeed is called, so a
     * read result for another descriptor never reaches succeed here.
     */
    override fun onDescriptorRead(descriptorId: Descriptor.Id, dataReader: DataReader, status: GattStatus) {
        if (checkGattStatus(status)) {
            if (checkId(expectedDescriptorId, descriptorId)) {
                succeed(dataReader)
            }
        }
    }

    override fun onRun() {
        val success = remote.readDescriptor(descriptor)
        // A false return means the read was not started, so the action fails right away instead of
        // expecting a callback.
        if (!success) {
            fail(AndroidBluetoothCommandFailedException(expectedDescriptorId, "readDescriptor"))
        }
    }

    override fun toString() = "AndroidGattDescriptorReadAction(expectedDescriptorId=$expectedDescriptorId)"
}
