/*
 * Builds an intent that opens the system notification settings for this app, narrowed to one
 * channel when a channel id is given.
 */
package com.meldalio.logbook.common.notification.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.meldalio.notification.api.ChannelId

fun Context.notificationSystemSettingsIntent(channelId: ChannelId?): Intent =
    Intent().apply {
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        // A non-null channel adds its id extra and selects the channel screen; null selects the
        // app screen.
        action = channelId?.let {
            putExtra(Settings.EXTRA_CHANNEL_ID, channelId.id)
            return@let Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
        } ?: Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // NEW_TASK lets callers start this intent from a non-activity Context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
