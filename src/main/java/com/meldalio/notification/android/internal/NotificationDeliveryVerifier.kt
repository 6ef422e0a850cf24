/*
 * Checks the status bar for a notification with the given id and tag at fixed elapsed times,
 * suspending between checks, and reports the first checkpoint that found it, or NotDelivered once
 * the last check fails.
 */
package com.meldalio.notification.android.internal

import com.meldalio.notification.api.Tag
import kotlinx.coroutines.delay

internal class NotificationDeliveryVerifier(
    private val notificationManager: INotificationManager,
) {
    private companion object {
        // Elapsed times (in ms) at which the status bar is checked for the notification.
        private val POLL_CHECKPOINTS_MS = listOf<Long>(10, 50, 100, 1000)
    }

    sealed class VerificationResult {
        data class Delivered(val pollingCheckpointMs: Long) : VerificationResult()
        data object NotDelivered : VerificationResult()
    }

    suspend fun verify(notificationId: Int, tag: Tag): VerificationResult {
        var lastIntervalMs = 0L
        POLL_CHECKPOINTS_MS.forEach { intervalMs ->
            delay(intervalMs - lastIntervalMs)
            lastIntervalMs = intervalMs
            if (notificationManager.hasNotificationInStatusBar(notificationId, tag)) {
                return VerificationResult.Delivered(intervalMs)
            }
        }
        return VerificationResult.NotDelivered
    }
}
