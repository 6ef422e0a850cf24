/*
 * Pairs notification data with an optional tap destination and optional action destinations.
 */
package com.meldalio.foreground

import com.meldalio.notification.api.NotificationData

data class AddressableNotification(
    val data: NotificationData,
    val destination: NotificationDestination?,
    val actionableDestinations: List<NotificationDestination>?,
)
