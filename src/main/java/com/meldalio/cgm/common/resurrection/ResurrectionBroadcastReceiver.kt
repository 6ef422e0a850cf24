/*
 * Handles the resurrection alarm by reading the CGM id and the sender's process id from the
 * broadcast extras. A matching process id re-arms the alarm, which keeps a periodic chain going.
 * Any other id raises a non-dismissible connection-lost notification that relaunches the app, and
 * records a tracking event. The Resurrection implementation comes from a replaceable provider
 * field.
 */
package com.meldalio.cgm.common.resurrection

import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Process
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.notification.CgmChannel
import com.meldalio.cgm.common.notification.CgmNotificationGroups
import com.meldalio.cgm.common.notification.CgmNotificationTag
import com.meldalio.cgm.common.resurrection.provider.ResurrectionProvider
import com.meldalio.cgm.common.resurrection.provider.SystemServiceProvider
import com.meldalio.cgm.common.strings.R
import com.meldalio.notification.android.fullScreenIntent
import com.meldalio.notification.android.notify
import com.meldalio.notification.api.NotificationType
import com.meldalio.notification.api.autoCancelable
import com.meldalio.notification.api.buildNotification
import com.meldalio.notification.api.category
import com.meldalio.notification.api.content
import com.meldalio.notification.api.group
import com.meldalio.notification.api.largeIcon
import com.meldalio.notification.api.nonDismissible
import com.meldalio.notification.api.type
import java.util.UUID
import com.meldalio.cgm.common.drawables.R as DrawableR

/**
 * Triggered by the alarm manager for resurrection:
 * + If the alarm was scheduled by this process, the app is still running and the next resurrection is scheduled.
 * + Otherwise the app was closed, so the user is notified with a full screen notification to open the app again.
 */
class ResurrectionBroadcastReceiver : BroadcastReceiver() {

    /**
     * Replaceable within the module. onReceive asks it for a Resurrection on every broadcast.
     */
    internal var resurrectionProvider: SystemServiceProvider<Resurrection> = ResurrectionProvider()

    override fun onReceive(context: Context, intent: Intent) {
        val resurrection = resurrectionProvider.provide(context)

        // The extra must be present and hold a valid UUID string. Otherwise parsing throws and the
        // broadcast fails.
        val uuid = UUID.fromString(intent.getStringExtra(Resurrection.CGM_ID_EXTRA))
        val cgmId = CgmId(uuid)

        // After the process is restarted, the stored pid differs from the new one, so the
        // notification path runs. A missing extra reads as 0.
        val myPidIntent = intent.getIntExtra(Resurrection.MY_PID_EXTRA, 0)
        if (myPidIntent == Process.myPid()) {
            //we are the one who triggered resurrection hence app is not completely closed
            resurrection.scheduleResurrection(Resurrection.DEFAULT_RESURRECTION_PERIOD, cgmId)
            return
        }

        val errorText = context.getString(R.string.CGM_connectionLost_title)
        val errorSubText = context.getString(R.string.CGM_openMeldalioToReceiveValues)
        val tag = CgmNotificationTag(cgmId)

        // The same launch intent serves as both the full-screen intent and the notification's tap
        // target.
        val launchPendingIntent = createLaunchIntent(context)
        buildNotification(CgmChannel.ConnectionLostAlarm) {
            nonDismissible()
            autoCancelable()
            content(errorText, errorSubText)
            type(NotificationType.BigText(errorSubText))
            largeIcon(DrawableR.drawable.cgm_notification_warning)
            category(Notification.CATEGORY_ERROR)
            group(CgmNotificationGroups.Error.groupKey)
            fullScreenIntent(launchPendingIntent)
        }.notify(tag, launchPendingIntent)

        Track.trackForceClosure()
    }

    private fun createLaunchIntent(context: Context): PendingIntent {
        val pm = context.packageManager
        // This throws IllegalArgumentException if the package has no launcher activity.
        val launchIntent = requireNotNull(
            pm.getLaunchIntentForPackage(context.packageName)?.apply {
                // NEW_TASK is required because the activity is started from a non-activity
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
        // The fixed request code with FLAG_UPDATE_CURRENT reuses a single launch PendingIntent
        // across notifications.
        return PendingIntent.getActivity(
            context,
            LAUNCH_REQUEST_CODE,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private companion object {
        private const val LAUNCH_REQUEST_CODE = 28748
    }
}
