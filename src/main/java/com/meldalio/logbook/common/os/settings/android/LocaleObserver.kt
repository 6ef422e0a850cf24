/*
 * Turns system locale-change broadcasts into a shared flow of Unit events. The receiver is
 * registered with the application context while the flow has subscribers, and each broadcast sends
 * one event.
 */
package com.meldalio.logbook.common.os.settings.android

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.os.settings.api.LocaleChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.shareIn

class LocaleObserver(
    private val application: Application,
    dispatcher: DispatcherProvider,
) : LocaleChangeListener {
    private val scope: CoroutineScope = CoroutineScope(dispatcher.io)

    /**
     * The receiver is registered when the first subscriber arrives and unregistered when the last
     * leaves; replay of 1 hands the latest event to late subscribers, and the zero expiry clears
     * that cache at stop, so a restart replays nothing stale.
     */
    override val localeChanged: Flow<Unit> = callbackFlow {
        val broadcastReceiver = LocaleChangedReceiver {
            trySend(Unit)
        }
        ContextCompat.registerReceiver(
            context,
            broadcastReceiver,
            IntentFilter(Intent.ACTION_LOCALE_CHANGED),
            ContextCompat.RECEIVER_EXPORTED
        )

        awaitClose {
            context.unregisterReceiver(broadcastReceiver)
        }
    }.shareIn(scope, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)

    /**
     * A getter without a backing field, so the flow above can use it even though it is declared
     * later.
     */
    private val context: Context
        get() = application.applicationContext
}
