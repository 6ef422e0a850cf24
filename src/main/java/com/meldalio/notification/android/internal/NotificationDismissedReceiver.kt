/*
 * Turns dismissal broadcasts sent to this app into a hot flow of DismissedNotification values. The
 * receiver is registered only while the shared flow has a collector. onStart registers it when the
 * first subscriber arrives. onCompletion unregisters it when WhileSubscribed cancels the upstream
 * after the last one leaves. Each matching intent is decoded from its extras by
 * extrasToDismissedNotification and pushed into the backing MutableSharedFlow. With replay 0, a
 * subscriber never sees dismissals that happened before it subscribed.
 */
package com.meldalio.notification.android.internal

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.meldalio.notification.android.DismissedNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

internal class NotificationDismissedReceiver(
    private val context: Context,
    scope: CoroutineScope,
) {

    /**
     * tryEmit never suspends. If a collector is still busy with one value when another broadcast
     * arrives, the single buffer slot is full, tryEmit returns false and that dismissal is lost.
     */
    private val _state = MutableSharedFlow<DismissedNotification>(extraBufferCapacity = 1)
    /**
     * A zero stop timeout and zero replay expiration tear the upstream down at once, so register
     * and unregister calls stay paired one to one with subscription periods.
     */
    val state = _state.onStart { init() }.onCompletion { stop() }
        .shareIn(scope, SharingStarted.WhileSubscribed(0, 0), replay = 0)

    private val dismissedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the data extra are skipped because decoding them would fail in
            // requireNotNull.
            if (intent.hasExtra(NOTIFICATION_DATA_EXTRA)) {
                // Non-suspending emit; the flow keeps a buffer of one element.
                _state.tryEmit(intent.extrasToDismissedNotification())
            }
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
     */
    private fun init() {
        ContextCompat.registerReceiver(
            context,
            dismissedReceiver,
            IntentFilter(NOTIFICATION_INTENT_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so this must only run after
     * init, which the flow lifecycle ensures.
     */
    private fun stop() {
        context.unregisterReceiver(dismissedReceiver)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    internal fun Intent.extrasToDismissedNotification(): DismissedNotification {
        // API 33 and later read extras through ParcelableCompat. Older versions use the deprecated
        // untyped getters, which is why deprecation and unchecked-cast warnings are suppressed. A
        // missing data extra throws IllegalArgumentException, and a missing id yields -1.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DismissedNotification(
                notificationData = (requireNotNull(ParcelableCompat.getParcelableNotificationData(this)) as ParcelableNotificationData)
                    .notificationData,
                dismissedNotificationId = getIntExtra(NOTIFICATION_ID_EXTRA, -1),
                contentIntent = ParcelableCompat.getPendingIntentContent(this) as PendingIntent?,
                actionIntents = requireNotNull(ParcelableCompat.getPendingIntentList(this)) as List<PendingIntent>,
            )
        } else {
            // On this path a content extra that is not a PendingIntent becomes null through the
            // safe cast.
            DismissedNotification(
                notificationData = (
                    requireNotNull(getParcelableExtra<Parcelable>(NOTIFICATION_DATA_EXTRA))
                        as ParcelableNotificationData
                    )
                    .notificationData,
                dismissedNotificationId = getIntExtra(NOTIFICATION_ID_EXTRA, -1),
                contentIntent = getParcelableExtra<Parcelable>(NOTIFICATION_CONTENT_INTENT_EXTRA) as? PendingIntent,
                actionIntents = getParcelableArrayListExtra<Parcelable>(NOTIFICATION_ACTION_INTENT_EXTRA)
                    as List<PendingIntent>,
            )
        }
    }

    /**
     * The broadcast must use these exact action and extra keys for the receiver to match and
     * decode it.
     */
    companion object {

        const val NOTIFICATION_INTENT_ACTION =
            "com.meldalio.notification.intent.action"
        const val NOTIFICATION_ID_EXTRA =
            "com.meldalio.notification.id"
        const val NOTIFICATION_CONTENT_INTENT_EXTRA =
            "com.meldalio.notification.content"
        const val NOTIFICATION_ACTION_INTENT_EXTRA =
            "com.meldalio.notification.action"
        const val NOTIFICATION_DATA_EXTRA =
            "com.meldalio.notification.data"
    }
}
