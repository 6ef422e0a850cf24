package com.meldalio.cgm.feature.settings.alarms.glucose.indicator

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

/**
 * Provided you're subscribed, it emits whenever the system time changes,
 * see [BroadcastReceiver.onReceive].
 *
 * The flow is a hot flow and multicasts the events to all listeners.
 */
internal class TimeChangedObserver(
    private val context: Context,
    scope: CoroutineScope,
) {

    /**
     * A hot flow that multicasts the [onNewTime] events from the [BroadcastReceiver] (that is registered
     * only while the flow is collected) to all current listeners (flow collectors).
     */
    val timeChanged = callbackFlow {
        // trySend never suspends, so it can be called from the receiver callback; a failed send is
        // ignored.
        val receiver = TimeChangedReceiver { time ->
            trySend(time)
        }

        // Registered only while the flow is collected, because callbackFlow runs this block per
        // upstream start.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(Intent.ACTION_TIME_CHANGED),
            ContextCompat.RECEIVER_EXPORTED,
        )

        // Keeps the producer open until collection stops, then unregisters so the receiver does
        // not leak.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }.shareIn(
        scope = scope,
        // Only activate the flow while there are listening subscribers (e.g. while the fragments are shown),
        // remove callbacks instantly if all subscribers have unsubscribed and reset the replay cache immediately
        started = SharingStarted.WhileSubscribed(
            stopTimeoutMillis = 0L,
            replayExpirationMillis = 0L,
        ),
        replay = 1,
    )
}
