/*
 * Reacts to Braze push broadcasts whose actions are prefixed with the app's package name. An
 * opened notification either relaunches the app with the notification's uri as its data or is
 * handed to the SDK's own routing. Received and deleted broadcasts are accepted but ignored.
 */
package com.meldalio.logbook.common.braze.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.appboy.push.AppboyNotificationUtils

class BrazePushNotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context there is no package name to build the expected action strings from, so
        // the broadcast is dropped.
        val actionPrefix = context?.packageName ?: return

        when (intent?.action) {
            actionPrefix + ".intent.APPBOY_NOTIFICATION_OPENED" -> {
                val uri = intent.getStringExtra("uri")
                // With no uri extra, the SDK decides where the opened notification sends the user.
                if (uri == null) {
                    AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                    return
                }

                val launchIntent = context.packageManager.getLaunchIntentForPackage(actionPrefix)
                launchIntent?.data = Uri.parse(uri)
                // Clearing the task restarts the app from its launcher activity with the uri
                // attached, instead of stacking onto an existing task.
                launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(launchIntent)
            }

            actionPrefix + ".intent.APPBOY_PUSH_RECEIVED" -> Unit

            actionPrefix + ".intent.APPBOY_PUSH_DELETED" -> Unit
        }
    }
}
