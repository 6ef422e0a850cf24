package com.meldalio.bluecandy.core.fake

import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothServerSocket
import my.i_2
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Adapter that reports every capability as off. The flags start false and nothing in this class
 * sets them, so all isAllowed and isEnabled checks return false.
 */
@InternalBluecandyApi
class FakeBluetoothAdapter : BluetoothAdapter {

    private var isAllowedToAdvertise = false
    private var isAllowedToConnect = false
    private var isAllowedToScan = false
    private var isEnabled = false

    override var name = "FakeBluetoothAdapter"

    /**
     * Always throws, so isEnabled can never become true.
     */
    override fun enable() {
        throw BluetoothException("The Fake Bluetooth Adapter cannot be enabled")
    }

    /**
     * Never fails: any address string yields a new FakeBluetoothDevice whose connect and bond
     * calls throw.
     */
    override fun getBluetoothDevice(address: String): BluetoothDevice =
        FakeBluetoothDevice(address)

    override fun getBondStateActions(): Flow = i_2.a

    override fun getBondedDevices(): Set<BluetoothDevice> = emptySet()

    override fun isAllowedToAdvertise(): Boolean = isAllowedToAdvertise

    override fun isAllowedToConnect(): Boolean = isAllowedToConnect

    override fun isAllowedToScan(): Boolean = isAllowedToScan

    override fun isEnabled(): Boolean = isEnabled

    override fun listenUsingRfcommWithServiceRecord(
        name: String,
        uuid: UUID
    ): BluetoothServerSocket {
        throw BluetoothException("Fake BluetoothAdapter cannot listen for RFCOMM.")
    }

    /**
     * Returns VERSION, not the name property, even after name is reassigned.
     */
    override fun toString(): String {
        return VERSION
    }

    companion object {

        const val VERSION = "Fake 2.0"
    }
}
