/*
 * Watches the global automatic time and automatic time zone settings and exposes whether both are
 * on, as a state flow kept current from construction onward. A content observer on the main looper
 * sends a bare signal for either setting, and each signal makes the flow re-read both values
 * through isEnabled.
 */
package com.meldalio.logbook.common.os.settings.android

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.os.settings.api.AutoTimeSettingsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DefaultAutoTimeSettingsProvider(
    private val contentResolver: ContentResolver,
    dispatcherProvider: DispatcherProvider,
) : AutoTimeSettingsProvider {

    private val settingChangedFlow = callbackFlow<Unit> {
        val handler = Handler(Looper.getMainLooper())
        val contentObserver = object : ContentObserver(handler) {
            override fun deliverSelfNotifications(): Boolean = true
            // trySend returns a ChannelResult, and let discards it so the override returns Unit.
            override fun onChange(selfChange: Boolean) = trySend(Unit).let { Unit }
            override fun onChange(selfChange: Boolean, uri: Uri?) = onChange(selfChange)
        }
        contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.AUTO_TIME),
            false,
            contentObserver
        )
        contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.AUTO_TIME_ZONE),
            false,
            contentObserver
        )
        awaitClose { contentResolver.unregisterContentObserver(contentObserver) }
    }

    /**
     * Eagerly registers both observers at construction and reads the initial value synchronously;
     * being a StateFlow, it emits only when the combined result changes.
     */
    override val enabledFlow: Flow<Boolean> = settingChangedFlow
        .map { isEnabled() }
        .stateIn(CoroutineScope(dispatcherProvider.io), SharingStarted.Eagerly, isEnabled())

    /**
     * Infix and binds tighter than ==, so the raw values are bitwise ANDed: 1 and 1 gives 1
     * (true), 1 and 0 gives 0, and a missing setting counts as 0.
     */
    override fun isEnabled(): Boolean =
        Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) and
            Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1
}
