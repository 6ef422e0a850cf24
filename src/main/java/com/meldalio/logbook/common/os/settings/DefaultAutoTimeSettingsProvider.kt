/*
 * Reports whether the system's automatic time setting is on, both as a one-off read and as a flow
 * that updates on change. A content observer registered at construction watches the setting and
 * pushes a signal into a broadcast channel. The flow turns each signal into a fresh read via
 * isEnabled. Emissions are conflated, so a slow collector sees only the latest value.
 */
package com.meldalio.logbook.common.os.settings

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.meldalio.async.coroutine.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Singleton
class DefaultAutoTimeSettingsProvider @Inject constructor(
    private val contentResolver: ContentResolver,
    dispatcherProvider: DispatcherProvider,
) : AutoTimeSettingsProvider {
    /**
     * Buffer of one; offer never suspends, so a signal that finds it full is dropped, but the
     * pending one still causes a later read.
     */
    private val settingChangedChannel = BroadcastChannel<Unit>(1)
    private val settingChangedFlow get() = settingChangedChannel.asFlow()

    // Emits the current state once on start and again after every setting change.
    override val enabledFlow: Flow<Boolean> = settingChangedFlow
        .flowOn(dispatcherProvider.io)
        .onStart { emit(Unit) }
        .map { isEnabled() }
        .conflate()

    /**
     * Handler() binds to the constructing thread's Looper, so this class must be created on a
     * thread that has one.
     */
    init {
        contentResolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.AUTO_TIME), false, createContentObserver()
        )
    }

    override fun isEnabled(): Boolean {
        val autoTimeSetting = Settings.Global.AUTO_TIME

        // A missing setting reads as 0, so it counts as disabled; only exactly 1 gives true.
        val autoRestore = Settings.Global.getInt(contentResolver, autoTimeSetting, 0)
        return autoRestore == 1
    }

    private fun createContentObserver(): ContentObserver {
        return object : ContentObserver(Handler()) {

            /**
             * Also delivers change notifications that this observer itself caused.
             */
            override fun deliverSelfNotifications(): Boolean {
                return true
            }

            override fun onChange(selfChange: Boolean) {
                settingChangedChannel.offer(Unit)
            }

            /**
             * Routes the URI variant to the same single offer, so either callback form triggers
             * one signal.
             */
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                onChange(selfChange)
            }
        }
    }
}
