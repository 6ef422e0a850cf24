package com.meldalio.logbook.features.cgm.notification

import android.app.PendingIntent

/**
 * Creates the pending intents that the CGM notification opens for its warning states.
 */
interface MessageNavigationIntentCreator {
    fun createManualTimeWarningPendingIntent(): PendingIntent
    fun createReminderSettingDisabledWarningPendingIntent(): PendingIntent
}
