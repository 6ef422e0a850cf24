/*
 * Opens the system settings screen where the user grants the app notification policy (Do Not
 * Disturb) access.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.policy

import android.content.Context
import android.content.Intent
import android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS

class DefaultNotificationPolicySettingsLauncher(
    context: Context,
) : NotificationPolicySettingsLauncher {
    /**
     * Holds the application context so that the launcher does not keep an activity alive.
     */
    private val context = context.applicationContext

    override fun launchNotificationPolicyAccessSettings() {
        val intent = Intent(ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS).apply {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
