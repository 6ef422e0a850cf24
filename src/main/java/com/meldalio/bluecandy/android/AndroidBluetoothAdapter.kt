/*
 * Implements the library's BluetoothAdapter contract on top of the Android platform adapter. It
 * fetches that adapter from BluetoothProvider on every access instead of keeping it. Operations
 * that need the connect permission check isAllowedToConnect first and throw BluetoothException
 * before they reach the platform. Platform devices and server sockets are wrapped through the
 * injected device factory and socket factory.
 */
package com.meldalio.bluecandy.android

import kotlinx.coroutines.flow.map
import android.annotation.SuppressLint
import androidx.annotation.RequiresPermission

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.socket.AndroidBluetoothServerSocket
import com.meldalio.bluecandy.android.socket.AndroidBluetoothSocketConnectionFactory
import com.meldalio.bluecandy.api.BluetoothAdapter
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BondStateReceiver
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.socket.BluetoothServerSocket
import com.meldalio.monitoring.log.Log

import java.io.IOException
import java.util.UUID

@InternalBluecandyApi
public class AndroidBluetoothAdapter internal constructor(
    private val bluetoothProvider: BluetoothProvider,
    private val socketFactory: AndroidBluetoothSocketConnectionFactory,
    private val androidBluetoothDeviceFactory: AndroidBluetoothDevice.Factory,
    private val dispatcherProvider: DispatcherProvider,
    bondStateReceiver: BondStateReceiver,
) : BluetoothAdapter {

    /**
     * Each emitted value is unwrapped with getOrThrow, so a failure carried in the receiver's
     * state is rethrown to whoever collects this flow instead of being emitted.
     */
    override val bondStateActions = bondStateReceiver.state.map { it.getOrThrow() }

    /**
     * Nothing is cached here: each read calls getAdapter, which throws BluetoothException when the
     * platform has no adapter, so every member that uses this property can throw it too.
     */
    private val adapter: android.bluetooth.BluetoothAdapter
        get() = bluetoothProvider.getAdapter()

    @SuppressLint("InlinedApi")
    @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
    @Throws(BluetoothException::class)
    override fun enable() {
        if (!isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        // A false return from the platform is turned into an exception, so callers see a failure
        // only as a throw.
        if (!bluetoothProvider.enableBluetooth()) throw BluetoothException("Could not enable Bluetooth")
    }

    @get:SuppressLint("InlinedApi")
    @get:RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
    override val bondedDevices: Set<BluetoothDevice>
        get() {
            if (!isAllowedToConnect) {
                throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
            }
            // A null set from the platform is treated as empty. On every read, each platform
            // device is wrapped by the factory and gathered into a new set.
            return (adapter.bondedDevices ?: emptySet()).map { androidBluetoothDeviceFactory.create(it) }.toSet()
        }

    override var name: String
        /**
         * The getter has no permission check, unlike the setter below.
         */
        @SuppressLint("HardwareIds", "MissingPermission")
        get() = adapter.name
        @SuppressLint("MissingPermission", "HardwareIds")
        @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
        @Throws(BluetoothException::class)
        set(value) {
            if (!isAllowedToConnect) {
                throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
            }
            // A rejected rename is only logged and not thrown, so callers cannot tell from this
            // setter whether the name changed.
            if (!adapter.setName(value)) {
                Log.e(TAG, "Could not set name to $value")
            }
        }

    @SuppressLint("MissingPermission")
    fun getNativeBluetoothDevice(address: String): android.bluetooth.BluetoothDevice {
        // The address goes straight to the platform, with no permission check and no wrapping;
        // getBluetoothDevice builds on this.
        return adapter.getRemoteDevice(address)
    }

    override val isAllowedToAdvertise: Boolean
        get() = bluetoothProvider.isAllowedToAdvertise

    override val isAllowedToConnect: Boolean
        get() = bluetoothProvider.isAllowedToConnect

    override val isAllowedToScan: Boolean
        get() = bluetoothProvider.isAllowedToScan

    /**
     * Like the name getter, this read has no permission check.
     */
    override val isEnabled: Boolean
        @Suppress("DEPRECATION")
        get() = adapter.isEnabled

    @SuppressLint("InlinedApi")
    @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
    @Throws(BluetoothException::class)
    override fun listenUsingRfcommWithServiceRecord(name: String, uuid: UUID): BluetoothServerSocket {
        if (!isAllowedToConnect) {
            throw BluetoothException("Needs BLUETOOTH_CONNECT permission")
        }
        // An IOException from opening the listening socket is rethrown as BluetoothException with
        // the original message and cause. The returned server socket gets the same dispatcher
        // provider and device factory that this adapter uses.
        try {
            @Suppress("DEPRECATION")
            return AndroidBluetoothServerSocket(
                    socketFactory,
                    adapter.listenUsingRfcommWithServiceRecord(name, uuid),
                    dispatcherProvider,
                    androidBluetoothDeviceFactory
            )
        } catch (e: IOException) {
            throw BluetoothException("Android exception in listenUsingRfcommWithServiceRecord: " + e.message, e)
        }
    }

    override fun toString(): String {
        // Returns only the VERSION constant, not any adapter state.
        return VERSION
    }

    override fun getBluetoothDevice(address: String): com.meldalio.bluecandy.core.BluetoothDevice {
        // Resolves the platform device by address and wraps it with the same factory that
        // bondedDevices uses.
        return androidBluetoothDeviceFactory.create(getNativeBluetoothDevice(address))
    }

    public companion object {
        private const val TAG = "AndroidBluetoothAdapter"
        public const val VERSION: String = "Android 2.0"
    }
}
