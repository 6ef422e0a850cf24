/*
 * Builds the PendingIntents that notifications open. One opens the home screen flagged to show the
 * manual time warning. The other opens the system screen where this package can be allowed to
 * schedule exact alarms. Both go through createPendingIntent. Its FLAG_UPDATE_CURRENT replaces the
 * extras of an existing matching PendingIntent, and FLAG_IMMUTABLE stops other apps from changing
 * the intent.
 */
package com.meldalio.logbook.features.cgm.notification

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigationIntentCreator

import javax.inject.Inject

class DefaultMessageNavigationIntentCreator @Inject constructor(
    private val application: Application,
    private val mainNavigationIntentCreator: MainNavigationIntentCreator
) : MessageNavigationIntentCreator {

    override fun createManualTimeWarningPendingIntent(): PendingIntent {
        return createPendingIntent(
            mainNavigationIntentCreator.createNavigateToHomeIntent().apply {
                // The value repeats the key.
                putExtra(EXTRA_SHOW_MANUAL_TIME_WARNING, EXTRA_SHOW_MANUAL_TIME_WARNING)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
            requestCode = mainNavigationIntentCreator.requestCode
        )
    }

    override fun createReminderSettingDisabledWarningPendingIntent(): PendingIntent {
        return createPendingIntent(
            Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                // The package URI points the settings screen at this app.
                data = Uri.parse("package:${application.packageName}")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            },
            requestCode = REMINDER_SETTING_REQUEST_CODE
        )
    }

    private fun createPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getActivity(
            application,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        const val EXTRA_SHOW_MANUAL_TIME_WARNING =
            "EXTRA_SHOW_MANUAL_TIME_WARNING"

        /**
         * A fixed code so repeated calls update the same PendingIntent.
         */
        private const val REMINDER_SETTING_REQUEST_CODE = 123345
    }
}
