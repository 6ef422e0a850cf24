/*
 * Pairs notification content with an optional NotificationDestination, which may be null.
 */
package com.meldalio.pumpcontrol.common.foreground

import com.meldalio.notification.api.NotificationData

data class AddressableNotification(
    val data: NotificationData,
    val destination: NotificationDestination?
)
