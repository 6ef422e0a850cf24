/*
 * Refreshes user settings, then either opens the Pro screen from the current activity or, when
 * there is no current activity, posts a notification that opens the main activity. The work runs
 * in a main-dispatcher coroutine, so the activity can be started directly from it. Signed-out
 * users get neither outcome.
 */
package com.meldalio.logbook.notifications

import android.content.Context
import android.content.Intent
import com.meldalio.logbook.MainActivity
import com.meldalio.logbook.R
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.usersettings.UserSettingsSyncSubject
import com.meldalio.logbook.common.notification.LogbookNotification
import com.meldalio.logbook.common.notification.helper.NotificationIdFactory
import com.meldalio.logbook.common.sync.SyncCoordinator
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.common.user.usersession.isAuthenticated
import com.meldalio.logbook.pro.ProActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GoProNotification(
    private val context: Context,
    notificationIdFactory: NotificationIdFactory,
    data: Map<String, String>,
    private val userSessionProvider: UserSessionProvider,
    private val currentActivityProvider: CurrentActivityProvider,
    private val syncCoordinator: SyncCoordinator
) : LogbookNotification(context, notificationIdFactory, data) {

    /**
     * The main dispatcher is used because the body may call startActivity. SupervisorJob keeps one
     * failed launch from cancelling the scope.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override val tag = "GoProNotification"

    override fun displayNotification() {
        if (!userSessionProvider.isAuthenticated()) return
        coroutineScope.launch {
            try {
                // Suspends until the settings sync ends. Any thrown error is swallowed, so the Pro
                // screen or notification still appears even when the refresh failed.
                syncCoordinator.syncAndAwait(UserSettingsSyncSubject::class.java)
            } catch (ignored: Throwable) {
                // continue even if the settings sync failed
            }

            val activity = currentActivityProvider.getCurrentActivity()
            if (activity != null) {
                val proIntent = Intent(activity, ProActivity::class.java)
                // REORDER_TO_FRONT brings an existing ProActivity instance to the top of the task
                // instead of stacking a second copy.
                proIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(proIntent, null)
            } else {
                // With no current activity, the user is told through a notification instead of a
                // screen change.
                val intent = Intent(context, MainActivity::class.java)
                val notification = getBaseNotification()
                    .setContentIntent(createPendingIntent(intent))
                    .setContentTitle(context.getString(R.string.proButtonYippie))
                    .setContentText(context.getString(R.string.goProFinishedBodyText))
                    .build()
                sendPushNotification(notification)
            }
        }
    }
}
