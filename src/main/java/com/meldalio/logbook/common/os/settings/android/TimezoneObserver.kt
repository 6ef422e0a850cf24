/*
 * Turns system timezone-change broadcasts into a shared flow of the new ZoneId.
 * TimezoneChangeReceiver parses the zone from the broadcast's extras, and the flow holds the
 * receiver registration only while subscribed.
 */
package com.meldalio.logbook.common.os.settings.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.os.settings.api.TimezoneChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn
import java.time.ZoneId

class TimezoneObserver(
    private val application: Application,
    dispatcher: DispatcherProvider,
) : TimezoneChangeListener {
    private val scope: CoroutineScope = CoroutineScope(dispatcher.io)

    override val timezoneChanged: Flow<ZoneId> = callbackFlow<ZoneId> {
        // trySend's ChannelResult is dropped when used as (ZoneId) -> Unit; broadcasts without the
        // time-zone extra emit nothing.
        val broadcastReceiver = TimezoneChangeReceiver(::trySend)
        ContextCompat.registerReceiver(
            context,
            broadcastReceiver,
            IntentFilter(Intent.ACTION_TIMEZONE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )

        // Unregistering on close pairs with the registration above, so stopping and restarting
        // sharing never leaves two receivers active.
        awaitClose {
            context.unregisterReceiver(broadcastReceiver)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)

    private val context: Context
        get() = application.applicationContext
}
