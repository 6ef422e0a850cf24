package com.meldalio.pumpcontrol.common.vibration.critical

import android.app.NotificationManager

class NotificationPolicyManager(
    private val notificationManager: NotificationManager
) {

    /**
     * True when the current interruption filter lets alarms through; unknown filter values count
     * as not audible.
     */
    fun isAlarmAudible(): Boolean {
        return when (notificationManager.currentInterruptionFilter) {
            // Android is not in 'priority only' mode, any stream is allowed
            NotificationManager.INTERRUPTION_FILTER_ALL -> true
            // All interruptions are suppressed
            NotificationManager.INTERRUPTION_FILTER_NONE -> false
            // Priority mode only allows the selected categories
            NotificationManager.INTERRUPTION_FILTER_PRIORITY -> isAlarmExcluded()
            // Alarms-only mode lets alarms through
            NotificationManager.INTERRUPTION_FILTER_ALARMS -> true
            else -> false
        }
    }

    /**
     * True only when the priority categories include the alarms bit.
     */
    @Suppress("DEPRECATION")
    private fun isAlarmExcluded(): Boolean {
        return notificationManager.notificationPolicy.priorityCategories and
            NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS != 0
    }
}
