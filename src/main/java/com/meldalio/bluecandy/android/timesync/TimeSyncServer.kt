package com.meldalio.bluecandy.android.timesync

/**
 * A server that offers the phone's current time to connected devices while it runs.
 */
interface TimeSyncServer {

    fun start()

    fun stop()
}
