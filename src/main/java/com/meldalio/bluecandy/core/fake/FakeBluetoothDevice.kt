/*
 * Implements the core BluetoothDevice with a fixed identity and no capabilities. The address and
 * name come from the constructor, the bond state reads NONE, and every connection, bonding and
 * RFCOMM call throws BluetoothException before doing anything. A device obtained from
 * FakeBluetoothAdapter.getBluetoothDevice can therefore be inspected but not used.
 */
package com.meldalio.bluecandy.core.fake

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BondState
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import com.meldalio.bluecandy.core.BluetoothDevice
import com.meldalio.bluecandy.core.gatt.internal.GattCallback
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import java.util.UUID

@InternalBluecandyApi
class FakeBluetoothDevice(
    override val address: String = "FAKE_ADDRESS",
    override val name: String = "?"
) : BluetoothDevice {

    /**
     * This getter computes NONE on each read. Every bonding call below throws, so the value never
     * changes.
     */
    override val bondState: BondState
        get() = BondState.NONE
    /**
     * Both connectGatt variants throw before using autoConnect or the callback. No GattAccess or
     * GattRemote is ever produced, and the callback is never invoked.
     */
    override suspend fun connectGatt(autoConnect: Boolean): GattAccess {
        throw BluetoothException("Fake BluetoothDevice cannot establish a connection.")
    }

    override fun connectGatt(callback: GattCallback, autoConnect: Boolean): GattRemote {
        throw BluetoothException("Fake BluetoothDevice cannot establish a connection.")
    }

    override suspend fun createBondClassic() {
        throw BluetoothException("Fake BluetoothDevice cannot create a Bluetooth Classic bond.")
    }

    override suspend fun createBondLe() {
        throw BluetoothException("Fake BluetoothDevice cannot create a Bluetooth Low Energy  bond.")
    }

    override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocketConnection {
        throw BluetoothException("Fake BluetoothDevice cannot create a RFCOMM socket.")
    }

    /**
     * Throws even though bondState is already NONE, so callers must catch BluetoothException
     * rather than expect a no-op.
     */
    override suspend fun removeBond()  {
        throw BluetoothException("Fake BluetoothDevice cannot remove a bond.")
    }
}
