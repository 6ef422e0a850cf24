/*
 * Implements BluetoothAdapter with no radio behind it. Every permission flag and the enabled flag
 * read false, enabling and RFCOMM listening throw BluetoothException, and the bond state flow and
 * bonded set are empty. Device lookup never fails; it hands back a FakeBluetoothDevice for
 * whatever address is given.
 */
package com.meldalio.bluecandy.core.fake

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothServerSocket
import com.meldalio.bluecandy.api.BondStateAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.util.UUID

@InternalBluecandyApi
class FakeBluetoothAdapter : BluetoothAdapter {

    /**
     * The private setters mean only this class could change these flags, and nothing in it does,
     * so checks before scanning, connecting or advertising see false.
     */
    override var isAllowedToAdvertise = false
        private set
    override var isAllowedToConnect = false
        private set
    override var isAllowedToScan = false
        private set
    override var isEnabled = false
        private set

    /**
     * Unlike the flags, name is publicly writable; a write only changes what later reads return.
     */
    override var name = "FakeBluetoothAdapter"

    override fun enable() {
        throw BluetoothException("The Fake Bluetooth Adapter cannot be enabled")
    }

    /**
     * No lookup or validation: each call builds a new FakeBluetoothDevice with the given address
     * and its default name.
     */
    override fun getBluetoothDevice(address: String): BluetoothDevice =
        FakeBluetoothDevice(address)

    /**
     * The empty flow completes without emitting, so collectors finish at once.
     */
    override val bondStateActions: Flow<BondStateAction> = emptyFlow()

    override val bondedDevices: Set<BluetoothDevice> = emptySet()

    override fun listenUsingRfcommWithServiceRecord(
        name: String,
        uuid: UUID
    ): BluetoothServerSocket {
        throw BluetoothException("Fake BluetoothAdapter cannot listen for RFCOMM.")
    }

    /**
     * Returns VERSION rather than name, so the text stays the same whatever name is set to.
     */
    override fun toString(): String {
        return VERSION
    }

    companion object {

        const val VERSION = "Fake 2.0"
    }
}
