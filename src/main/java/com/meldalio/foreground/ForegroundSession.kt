/*
 * Data class holding a notification id, notification, required flag and coroutine scope.
 */
package com.meldalio.foreground

import kotlinx.coroutines.CoroutineScope

internal data class ForegroundSession(
    val notificationId: Int,
    val notification: AddressableNotification,
    val notificationRequired: Boolean,
    val coroutineScope: CoroutineScope,
)
