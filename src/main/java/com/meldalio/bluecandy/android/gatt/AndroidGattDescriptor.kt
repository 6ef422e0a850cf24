/*
 * Wraps one Android GATT descriptor for the core layer. It derives the descriptor id from the
 * owning characteristic id and the descriptor UUID, and it turns the Android permission bitmask
 * into read and write flags. It also builds read or write actions that target this same
 * descriptor. The actions get this wrapper's BluetoothGatt, id and dispatcher provider, so each
 * one checks callbacks against the id computed here.
 */
package com.meldalio.bluecandy.android.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor.Id
import com.meldalio.bluecandy.api.gatt.access.Descriptor.Properties
import com.meldalio.bluecandy.core.gatt.internal.access.Descriptor
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.bluecandy.core.gatt.internal.actions.Action
import com.meldalio.bluecandy.core.gatt.internal.actions.ResultAction

@InternalBluecandyApi
class AndroidGattDescriptor(
    private val remote: BluetoothGatt,
    gattConnection: GattConnection,
    private val descriptor: BluetoothGattDescriptor,
    characteristicId: Characteristic.Id,
    private val dispatcherProvider: DispatcherProvider,
) : Descriptor(gattConnection) {

    override val id: Id = Id(characteristicId, descriptor.uuid)

    @SuppressLint("SyntheticAccessor")
    override val properties: Properties = run {
        val permissions = descriptor.permissions

        val permissionRead = permissions.checkFlag(BluetoothGattDescriptor.PERMISSION_READ)
        val permissionWrite =
            permissions.checkFlag(BluetoothGattDescriptor.PERMISSION_WRITE)

        Properties(permissionRead, permissionWrite)
    }

    /**
     * The check requires every bit of flag to be set: with flag 0b0110, permissions 0b0100 gives
     * false and 0b1110 gives true.
     */
    private fun Int.checkFlag(flag: Int): Boolean = (this and flag) == flag

    override fun createReadAction(): ResultAction<DataReader> {
        return AndroidGattDescriptorReadAction(remote, id, descriptor, dispatcherProvider)
    }

    override fun createWriteAction(dataWriter: DataWriter): Action {
        // The action receives dataWriter.bytes as it is at creation time; it does not read the
        // writer again later.
        return AndroidGattDescriptorWriteAction(remote, id, descriptor, dataWriter.bytes, dispatcherProvider)
    }
}
