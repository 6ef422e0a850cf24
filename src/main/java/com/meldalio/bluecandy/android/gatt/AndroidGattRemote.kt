/*
 * Adapts one BluetoothGatt to the core GattRemote interface by forwarding service discovery,
 * disconnect, close, cache refresh and MTU requests to the Android object. These calls only start
 * or refuse an operation; results arrive through the callback given when the BluetoothGatt was
 * created. getGattAccess builds a new access object for the given connection on each call.
 */
package com.meldalio.bluecandy.android.gatt

import android.bluetooth.BluetoothGatt

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.android.bluetoothOperationCheck
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.GattRemote
import com.meldalio.bluecandy.core.gatt.internal.access.GattConnection
import com.meldalio.monitoring.log.Log

@InternalBluecandyApi
class AndroidGattRemote(
    private val bluetoothGatt: BluetoothGatt,
    private val dispatcherProvider: DispatcherProvider
) : GattRemote {

    override fun discoverServices() {
        bluetoothOperationCheck(bluetoothGatt.discoverServices())
    }

    override fun getGattAccess(gattConnection: GattConnection): GattAccess {
        return AndroidGattAccess(bluetoothGatt, gattConnection, dispatcherProvider)
    }

    override fun disconnect() {
        bluetoothGatt.disconnect()
    }

    override fun close() {
        try {
            bluetoothGatt.close()
        } catch (e: NullPointerException) {
            // Log a NullPointerException thrown by close() instead of crashing
            Log.logNonFatalCrash(e)
        }
    }

    @Throws(BluetoothException::class)
    override fun refreshCache() {
        try {
            //Calling undocumented function so use try/catch
            val refresh = bluetoothGatt.javaClass.getMethod("refresh")
            refresh.isAccessible = true
            refresh.invoke(bluetoothGatt)
        } catch (exception: NoSuchMethodException) {
            throw BluetoothException("Fatal error. Method refresh on BluetoothGatt not found")
        }
    }

    override fun exchangeMtu(mtu: Int) {
        // requestMtu returns false when the stack does not queue the request, and that case is
        // turned into a BluetoothException.
        val success = bluetoothGatt.requestMtu(mtu)
        if (!success) {
            throw BluetoothException("requestMtu was refused")
        }
    }
}
