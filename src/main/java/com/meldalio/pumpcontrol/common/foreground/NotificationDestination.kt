/*
 * Target path with optional Serializable arguments, carried by AddressableNotification.
 */
package com.meldalio.pumpcontrol.common.foreground

import java.io.Serializable

data class NotificationDestination(
    val path: String,
    val args: Serializable?
)
