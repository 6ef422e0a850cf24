/*
 * Handles the Braze notification-opened broadcast and ignores every other action. If the push has
 * a "uri" extra, the app's launcher activity is started in a fresh task with that uri as its data.
 * Otherwise Braze's own routing handles it.
 */
package com.meldalio.logbook.feature.braze

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.push.BrazeNotificationUtils

class BrazePushNotificationBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        if (action == "com.braze.push.intent.NOTIFICATION_OPENED") {
            val uri: String? = intent.getStringExtra("uri")

            if (uri == null) {
                // Without a uri, let Braze route the opened notification
                BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
            } else {
                // Launch the app's launcher activity
                val newsfeedIntent =
                    context.packageManager.getLaunchIntentForPackage(context.packageName)
                // The launch intent is null when the package has no launcher activity, and the
                // open is then dropped.
                if (newsfeedIntent != null) {
                    // Pass along the uri in the new intent
                    newsfeedIntent.data = Uri.parse(uri)
                    // NEW_TASK is needed to start an activity from a receiver, and CLEAR_TASK
                    // makes the launcher start fresh.
                    newsfeedIntent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    context.startActivity(newsfeedIntent)
                }
            }
        }
    }
}
