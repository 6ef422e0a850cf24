/*
 * Shows a coach message notification only after a fresh coach-message sync succeeds.
 * displayNotification registers this object as a sync listener and starts that sync, and
 * onSyncStateChange then reacts to finish events for that subject. On success it loads the
 * author's avatar on an IO coroutine, builds an inbox-style notification from the payload's title
 * and body, posts it, records a tracking event and detaches the listener. Any other finish for the
 * subject detaches the listener without posting anything.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.meldalio.android.sync.service.CoachMessagesSyncSubject
import com.meldalio.android.track.Track
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.abs

class CoachMessageNotification(
    private val context: Context,
    private val data: Map<String, String>,
    dispatcherProvider: DispatcherProvider,
    private val imageLoader: AuthorizedImageLoader,
    notificationIdFactory: NotificationIdFactory,
    private val syncCoordinator: SyncCoordinator,
    private val userSessionProvider: UserSessionProvider,
) : LogbookNotification(context, notificationIdFactory, data), SyncListener {

    companion object {
        private const val TAG = "MessageNotification"
        /**
         * Public payload key, also used as the extra name on the tap intent.
         */
        const val MESSAGING_MESSAGE_ID = "messagingMessageId"
        private const val MESSAGING_MESSAGE_BODY = "messagingMessageBody"
        private const val MESSAGING_MESSAGE_TITLE = "messagingMessageTitle"
        const val MESSAGING_AUTHOR_ID = "messagingAuthorId"
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later launches still run
     * on the provider's IO dispatcher.
     */
    private val scope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    override val tag = TAG

    override fun displayNotification() {
        // Signed-out users get neither a sync nor a notification, and the listener is only
        // attached past this check.
        if (!userSessionProvider.isAuthenticated()) return
        // The listener is attached before the sync is requested, so events from that sync can
        // reach it.
        syncCoordinator.attachListener(this)
        syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Sync events for other subjects are ignored. Only a successful coach-message sync builds
        // the notification; any other finish detaches this listener.
        if (syncInfo.syncSubjectClass == CoachMessagesSyncSubject::class.java) {
            // Success is a subtype of Finished, so it must stay the first branch; otherwise the
            // plain Finished branch would catch it and no notification would be shown.
            when (syncInfo) {
                is SyncInfo.Finished.Success -> {
                    val intent = Intent(context, MainActivity::class.java)
                    // The message id extra may be null when the payload lacks that key.
                    intent.putExtra("EXTRA_SHOW_COACHING", true)
                    intent.putExtra(
                        MESSAGING_MESSAGE_ID,
                        data[MESSAGING_MESSAGE_ID],
                    )
                    val messageBody = data[MESSAGING_MESSAGE_BODY]
                    val messageTitle = data[MESSAGING_MESSAGE_TITLE]
                    // Kotlin string templates turn a missing author id into the text null inside
                    // the path.
                    val avatarUrl =
                        "https://www.avatars.example/v2/users/${data[MESSAGING_AUTHOR_ID]}/avatar"
                    scope.launch {
                        // A load failure is reported as non-fatal and the notification is still
                        // posted, just without a large icon.
                        val avatarBitmap = try {
                            imageLoader.load(
                                avatarUrl,
                                ImageLoader.Configuration(
                                    placeholder = R.drawable.placeholder_coach_avatar,
                                    errorDrawable = R.drawable.placeholder_coach_avatar,
                                    transformation = ImageLoader.Transformation.Circle,
                                )
                            )
                        } catch (throwable: Throwable) {
                            Log.logNonFatalCrash(throwable)
                            null
                        }

                        // The content intent's second argument comes from the message id's hash,
                        // so every notification for the same id gets the same value. A missing id
                        // hashes to 0 through Kotlin's nullable hashCode, so abs gives 0.
                        val notification = getBaseNotification()
                            .setStyle(
                                NotificationCompat
                                    .InboxStyle()
                                    .setBigContentTitle(messageTitle)
                                    .addLine(messageBody)
                            )
                            .setLargeIcon(avatarBitmap)
                            .setContentIntent(
                                createPermanentPendingIntent(
                                    intent,
                                    abs(data[MESSAGING_MESSAGE_ID].hashCode())
                                )
                            )
                            .setContentTitle(messageTitle)
                            .setContentText(messageBody)
                            .setColor(ContextCompat.getColor(context, R.color.mybrand))
                            .build()
                        sendPushNotification(notification)
                        Track.Coach.notificationDisplayed()
                        // The listener is removed only after posting, inside the coroutine. The
                        // this@ qualifier is needed because a plain this here would mean the
                        // coroutine scope.
                        syncCoordinator.removeListener(this@CoachMessageNotification)
                    }
                }
                is SyncInfo.Finished -> syncCoordinator.removeListener(this)
                else -> {} // do nothing
            }
        }
    }
}
