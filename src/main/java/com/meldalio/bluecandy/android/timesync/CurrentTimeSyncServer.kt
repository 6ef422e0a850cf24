/*
 * Serves the current time to Bluetooth devices through a GATT server for a limited window. start
 * opens the server through the provider, with this object as its callback. It also launches a
 * coroutine that calls stop after 60 seconds. Read requests for the current-time characteristic
 * are answered with a fresh payload from the factory. stop cancels the timer and closes the
 * server.
 */
package com.meldalio.bluecandy.android.timesync

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.monitoring.log.Log

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CurrentTimeSyncServer(
    private val currentTimeGattServerProvider: CurrentTimeGattServerProvider,
    private val currentDateTimePayloadFactory: CurrentDateTimePayloadFactory,
    private val coroutineScope: IoCoroutineScope
) : BluetoothGattServerCallback(), TimeSyncServer {

    private var currentTimeGattServer: BluetoothGattServer? = null
    /**
     * Holds the timeout coroutine of the latest start. The initial plain Job lets stop cancel
     * something even if start never ran.
     */
    private var syncTimeout: Job = Job()

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice?,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicReadRequest(device, requestId, offset, characteristic)
        // Reads of any other characteristic get no response from this callback.
        if (CHARACTERISTIC_CURRENT_TIME == characteristic?.uuid) {
            Log.d("Current time was sent to device")
            // Once stop has cleared the server, no response is sent.
            currentTimeGattServer?.sendResponse(
                device,
                requestId,
                BluetoothGatt.GATT_SUCCESS,
                offset,
                currentDateTimePayloadFactory.createPayload()
            )
        }
    }

    override fun start() {
        Log.d("Starting Current time service")
        // The timer is launched before the server opens, so the window ends even when no server
        // could be opened.
        syncTimeout = coroutineScope.launch {
            delay(TIMEOUT_MILLISECONDS)
            stop()
        }

        currentTimeGattServer =
            currentTimeGattServerProvider.getBluetoothGattServerOrNull(this)
    }

    override fun stop() {
        Log.d("Stopping Current time service")
        // Cancelling first keeps a pending timeout from calling stop again later.
        syncTimeout.cancel()
        currentTimeGattServer?.close()
        currentTimeGattServer = null
    }

    companion object {
        private const val TIMEOUT_MILLISECONDS = 60_000L
    }
}
