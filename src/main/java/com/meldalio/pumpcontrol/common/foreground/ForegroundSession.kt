/*
 * Holds a notification id, its addressable notification and one coroutine scope together.
 */
package com.meldalio.pumpcontrol.common.foreground

import kotlinx.coroutines.CoroutineScope

data class ForegroundSession(
    val notificationId: Int,
    val notification: AddressableNotification,
    val coroutineScope: CoroutineScope,
)
