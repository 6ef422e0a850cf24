package com.meldalio.bluecandy.android.timesync

/**
 * The GATT server that serves the current time while the service runs.
 */
interface CurrentTimeGattServer {
    fun close()
}
