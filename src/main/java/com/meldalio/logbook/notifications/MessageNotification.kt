/*
 * Shows a push notification for an incoming coach message, but only after the coach data has
 * finished syncing. displayNotification checks that the user session is authenticated, registers
 * this object as a sync listener and starts a sync of CoachSyncSubject. When onSyncStateChange
 * sees that sync finish, it loads the author's avatar as a circular bitmap on the I/O scheduler,
 * then builds and posts the notification on the UI scheduler. The title, body, message id and
 * author id all come from the data map passed in.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.meldalio.android.sync.CoachSyncSubject
import com.meldalio.android.track.Track
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.network.factory.BackendStore
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncFlag
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.ui.CircleTransformation
import com.meldalio.monitoring.log.Log
import com.squareup.picasso.Picasso

import rx.Observable

import kotlin.math.abs

/**
 * The class is also a SyncListener, so while it is attached the coordinator hands it every sync
 * state change, not just the coach one.
 */
class MessageNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    private val data: Map<String, String>,
    private val backendStore: BackendStore,
    private val syncCoordinator: SyncCoordinator,
    private val schedulerProvider: SchedulerProvider,
    private val authorizedPicasso: Picasso,
    private val userSessionProvider: UserSessionProvider,
) : LogbookNotification(context, notificationIdFactory, data), SyncListener {

    companion object {
        private const val TAG = "MessageNotification"
        /**
         * These are keys into the data map; the message id key is also reused as an extra on the
         * MainActivity intent.
         */
        const val MESSAGING_AUTHOR_ID = "messagingAuthorId"
        const val MESSAGING_MESSAGE_ID = "messagingMessageId"
        private const val MESSAGING_MESSAGE_BODY = "messagingMessageBody"
        private const val MESSAGING_MESSAGE_TITLE = "messagingMessageTitle"
    }

    override fun displayNotification() {
        // Without an authenticated session no listener is attached and no sync starts, so no
        // notification ever appears.
        if (!userSessionProvider.isAuthenticated) return
        // The listener is attached before the sync is requested, so state changes from that sync
        // reach onSyncStateChange.
        syncCoordinator.attachListener(this)
        syncCoordinator.sync(CoachSyncSubject::class.java)
    }

    override fun onSyncStateChange(syncInfo: SyncInfo) {
        // Other subjects and other flags are ignored, so the notification is built only once a
        // coach sync reports FINISHED.
        if (syncInfo.clazz == CoachSyncSubject::class.java && syncInfo.syncFlag == SyncFlag.FINISHED) {
            val notificationIntent = Intent(context, MainActivity::class.java)
            notificationIntent.putExtra("EXTRA_SHOW_COACHING", true)
            notificationIntent.putExtra(MESSAGING_MESSAGE_ID, data[MESSAGING_MESSAGE_ID])

            val messageBody = data[MESSAGING_MESSAGE_BODY]
            val messageTitle = data[MESSAGING_MESSAGE_TITLE]
            val authorId = data[MESSAGING_AUTHOR_ID]

            // The avatar URL is the selected backend's urlV2 followed by users/, the author id and
            // /avatar; a missing author id is concatenated as the text null.
            val url = backendStore.selectedBackend.meldaLioConfiguration.urlV2 + "users/" + authorId + "/avatar"

            // Wrapping the blocking Picasso get() in an Observable lets it run on the I/O
            // scheduler, and the bitmap is then delivered on the UI scheduler.
            Observable.just(Unit)
                .map {
                    authorizedPicasso.load(url)
                        .transform(CircleTransformation())
                        // use the placeholder for both the error and placeholder case
                        .placeholder(R.drawable.placeholder_coach_avatar)
                        .error(R.drawable.placeholder_coach_avatar)
                        .get()
                }
                .onErrorReturn { e ->
                    Log.logNonFatalCrash(e)
                    // A failed load is logged and replaced with a null bitmap, so the notification
                    // is still posted, just without a large icon.
                    null
                }
                .subscribeOn(schedulerProvider.io)
                .observeOn(schedulerProvider.ui)
                .subscribe(
                    { bitmap ->
                        val notification = baseNotification
                            .setStyle(
                                NotificationCompat.InboxStyle()
                                    .setBigContentTitle(messageTitle)
                                    .addLine(messageBody)
                            )
                            .setLargeIcon(bitmap)
                            .setContentIntent(
                                createPermanentPendingIntent(
                                    notificationIntent,
                                    abs(data["messagingMessageId"]?.hashCode() ?: 0)
                                )
                            )
                            .setContentTitle(messageTitle)
                            .setContentText(messageBody)
                            .setColor(ContextCompat.getColor(context, R.color.mybrand))
                            .build()

                        // The content intent above uses the absolute hash of the message id as its
                        // request code, or 0 when there is no id, so different ids usually get
                        // separate PendingIntents.
                        sendPushNotification(notification)
                        Track.Coach.notificationDisplayed()
                        // The listener is removed only here, in the success callback, so later
                        // sync changes do not post the same message again.
                        syncCoordinator.removeListener(this)
                    }, { e -> Log.logNonFatalCrash(e) })
        }
    }

    override val tag = TAG
}
