/*
 * Exposes whether the app holds notification policy access, read afresh on each call from a lazily
 * obtained NotificationManager.
 */
package com.meldalio.notification.android.dnd

import android.app.NotificationManager
import android.content.Context

class IsNotificationPolicyAccessGrantedUseCase(
    context: Context
) {
    private val notificationManager: NotificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)!!
    }

    operator fun invoke() = notificationManager.isNotificationPolicyAccessGranted
}
