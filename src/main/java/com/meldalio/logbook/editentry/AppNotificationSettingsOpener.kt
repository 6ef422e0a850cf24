/*
 * Opens the system notification settings screen for this app's package whenever the function
 * object is invoked.
 */
package com.meldalio.logbook.editentry

import android.content.Intent
import android.provider.Settings

class AppNotificationSettingsOpener(private val activity: EditEntryActivity) : () -> Unit {

    override operator fun invoke() {
        activity.startActivity(
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                // NEW_TASK lets the settings screen start in a task of its own.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
    }
}
