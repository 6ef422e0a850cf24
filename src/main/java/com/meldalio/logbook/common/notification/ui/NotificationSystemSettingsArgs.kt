/*
 * Carries an optional channel for settings navigation; null opens app-level notification settings.
 */
package com.meldalio.logbook.common.notification.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.notification.api.ChannelId

data class NotificationSystemSettingsArgs(
    val channelId: ChannelId? = null,
) : DestinationArgs
