/*
 * Shows a push notification for an incoming coach message, but only after the coach messages have
 * been synced. displayNotification registers the instance as a sync listener and starts a
 * coach-message sync, and the coordinator then reports progress through onSyncStateChange. On a
 * successful finish, a coroutine loads the author's round avatar, builds an inbox-style
 * notification from the payload's title and body, posts it, records tracking and detaches the
 * listener. Any other finish only detaches the listener. The payload map is read only at that
 * point, so its keys must match the companion constants.
 */
package com.meldalio.logbook.integration.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.gms.internal.wearable.O_2
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.async.coroutine.IoCoroutineScopeImpl
import com.meldalio.logbook.common.coach.CoachMessagesSyncSubject
import com.meldalio.logbook.common.coach.CoachTrack
import com.meldalio.logbook.common.coach.R
import com.meldalio.logbook.common.deeplink.CoachDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.imageloader.AuthorizedImageLoader
import com.meldalio.logbook.common.imageloader.ImageLoader
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.remote.RemoteNotification
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.sync.SyncInfo
import com.meldalio.logbook.common.sync.SyncListener
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.launch
import kotlin.math.abs
import ye.E_2

/**
 * ioScope defaults to a scope on the provider's IO dispatcher, and the image load, build and post
 * all run on it.
 */
class CoachMessageNotification(
  private val context: Context,
  private val data: Map<String, String?>,
  dispatcherProvider: DispatcherProvider,
  private val imageLoader: AuthorizedImageLoader,
  notificationIdFactory: NotificationIdFactory,
  private val syncCoordinator: SyncCoordinator,
  private val userSessionProvider: UserSessionProvider,
  private val ioScope: IoCoroutineScope = IoCoroutineScopeImpl(dispatcherProvider.io + E_2.f())
) : RemoteNotification(context, notificationIdFactory, data), SyncListener {

  override val tag = TAG

  override suspend fun displayNotification() {
    // For a signed-out user, no listener is attached and no sync starts, so the message is dropped
    // without a notification.
    if (!userSessionProvider.isAuthenticated()) return
    // The listener is attached before the sync is requested so that a finish reported during the
    // sync call still reaches it.
    syncCoordinator.attachListener(this)
    syncCoordinator.sync(CoachMessagesSyncSubject::class.java)
  }

  override fun onSyncStateChange(syncInfo: SyncInfo) {
    // Only a successful finish builds the notification. Any other finish detaches this listener;
    // states before the finish return without detaching it.
    if (O_2.D(syncInfo, "syncInfo", CoachMessagesSyncSubject::class.java) &&
      syncInfo is SyncInfo.Finished && syncInfo !is SyncInfo.Finished.Success
    ) {
      syncCoordinator.removeListener(this)
      return
    }
    if (O_2.D(syncInfo, "syncInfo", CoachMessagesSyncSubject::class.java) && syncInfo is SyncInfo.Finished.Success) {
      // Title and body are read before launching, and a missing key leaves them null.
      val body = data[MESSAGING_MESSAGE_BODY]
      val title = data[MESSAGING_MESSAGE_TITLE]
      val profileImageUrl = "https://www.health-app.example/v2/users/${data[MESSAGING_AUTHOR_ID]}/avatar"

      // The listener stays attached until this coroutine has posted the notification.
      ioScope.launch {
        val profileImage = try {
          imageLoader.load(
            profileImageUrl,
            ImageLoader.Configuration(
              placeholder = R.drawable.placeholder_coach_avatar,
              errorDrawable = R.drawable.placeholder_coach_avatar,
              transformation = ImageLoader.Transformation.Circle,
            )
          )
        } catch (e: Throwable) {
          // A failed avatar load never blocks the notification: the icon becomes null. Offline
          // errors are left out of crash logging, and every other throwable is logged as
          // non-fatal.
          if (e !is NoConnectivityException) {
            Log.logNonFatalCrash(e)
          }
          null
        }

        val notification = getBaseNotification().apply {
          setStyle(
            NotificationCompat.InboxStyle().apply {
              setBigContentTitle(title)
              // With a null body, the expanded view shows the title only.
              if (body != null) addLine(body)
            }
          )
          setLargeIcon(profileImage)

          // The message id serves as request code, so each message gets its own PendingIntent
          setContentIntent(
            createPermanentPendingIntent(
              CoachDeepLink(data[MESSAGING_MESSAGE_ID]).intent(),
              abs(data[MESSAGING_MESSAGE_ID]?.hashCode() ?: 0),
            )
          )
          setContentTitle(title)
          setContentText(body)
          color = context.getColor(com.meldalio.resources.colors.R.color.mybrand)
        }.build()

        // Tracking is recorded only after the notification is handed off for posting.
        sendPushNotification(notification)
        CoachTrack.notificationDisplayed()

        // Inside launch, plain this is the coroutine scope, so the qualified this is needed to
        // remove the right listener.
        syncCoordinator.removeListener(this@CoachMessageNotification)
      }
    }
  }

  companion object {
    private const val TAG = "MessageNotification"

    /**
     * These keys are read from the remote payload map, so renaming them breaks parsing of incoming
     * messages.
     */
    private const val MESSAGING_MESSAGE_ID = "messagingMessageId"
    private const val MESSAGING_MESSAGE_BODY = "messagingMessageBody"
    private const val MESSAGING_MESSAGE_TITLE = "messagingMessageTitle"
    private const val MESSAGING_AUTHOR_ID = "messagingAuthorId"
  }
}
