/*
 * Exposes the current zone offset as a state flow that time and time-zone broadcasts refresh,
 * through a receiver registered with the application context.
 */
package com.meldalio.logbook.common.os.settings.android

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.os.settings.api.ZoneOffsetChangeListener
import com.meldalio.time.core.CurrentTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn

internal class ZoneOffsetObserver(
    scope: IoCoroutineScope,
    private val application: Application,
) : ZoneOffsetChangeListener {

    /**
     * Lazy sharing registers the receiver when the first collector arrives. Until a broadcast
     * comes in, the value is the offset read at construction.
     */
    override val zoneOffsetChanged: StateFlow<ZoneOffset> = callbackFlow {
        val receiver = ZoneOffsetChangeReceiver { trySend(it) }

        ContextCompat.registerReceiver(
            context,
            receiver,
            ZoneOffsetChangeReceiver.intentFilter(),
            ContextCompat.RECEIVER_EXPORTED,
        )

        // Runs only when the scope is cancelled, because lazy sharing never stops the upstream by
        // itself.
        awaitClose { context.unregisterReceiver(receiver) }
    }.stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = ZoneId.systemDefault().rules.getOffset(CurrentTime.nowInstant),
    )

    private val context: Context
        get() = application.applicationContext
}
