/*
 * Each provide call builds a new current-time sync server with its own GATT server provider and
 * payload factory. All of them share one coroutine scope.
 */
package com.meldalio.bluecandy.android.timesync

import android.content.Context

import com.meldalio.async.coroutine.IoCoroutineScope

class TimeSyncServerProvider(private val coroutineScope: IoCoroutineScope) {

    fun provide(context: Context): TimeSyncServer {
        return CurrentTimeSyncServer(
            CurrentTimeGattServerProvider(context),
            CurrentDateTimePayloadFactory(),
            coroutineScope
        )
    }
}
