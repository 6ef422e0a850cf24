/*
 * Arguments for the notification channel settings destination, carrying only a ChannelId.
 */
package com.meldalio.logbook.feature.sync.device.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.notification.api.ChannelId

data class NotificationChannelSettingsDestinationArgs(
    val channel: ChannelId,
) : DestinationArgs
