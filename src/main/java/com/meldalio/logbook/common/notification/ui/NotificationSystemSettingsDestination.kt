/*
 * Navigation destination that turns its arguments into the system notification settings intent,
 * using the optional channel id to pick the screen.
 */
package com.meldalio.logbook.common.notification.ui

import android.content.Context
import com.meldalio.architecture.navigation.destination.Destination

object NotificationSystemSettingsDestination : Destination<NotificationSystemSettingsArgs> by Destination(
    { context: Context, args: NotificationSystemSettingsArgs ->
        context.notificationSystemSettingsIntent(args.channelId)
    }
)
