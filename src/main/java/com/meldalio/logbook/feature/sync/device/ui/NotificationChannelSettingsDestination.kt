/*
 * Navigation destination that delegates its Destination interface to one built from
 * notificationChannelSettingsIntentFactory.
 */
package com.meldalio.logbook.feature.sync.device.ui

import com.meldalio.architecture.navigation.destination.Destination

object NotificationChannelSettingsDestination : Destination<NotificationChannelSettingsDestinationArgs> by Destination(
    factory = notificationChannelSettingsIntentFactory
)
