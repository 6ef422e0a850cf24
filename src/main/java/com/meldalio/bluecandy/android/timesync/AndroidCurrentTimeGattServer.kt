package com.meldalio.bluecandy.android.timesync

import android.bluetooth.BluetoothGattServer

/**
 * Wraps the Android GATT server; null when none could be opened, for example with Bluetooth off.
 */
internal class AndroidCurrentTimeGattServer(private val server: BluetoothGattServer?) : CurrentTimeGattServer {
    override fun close() {
        server?.close()
    }
}
