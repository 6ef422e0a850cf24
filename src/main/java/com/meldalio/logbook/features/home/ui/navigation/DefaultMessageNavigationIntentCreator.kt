/*
 * Wraps the home-screen intent from MainNavigationIntentCreator, along with its request code, in
 * an activity PendingIntent that carries the manual-time warning extra.
 */
package com.meldalio.logbook.features.home.ui.navigation

import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import com.meldalio.logbook.legacy.api.MainNavigationIntentCreator
import com.meldalio.logbook.legacy.api.MessageNavigationIntentCreator

import javax.inject.Inject

class DefaultMessageNavigationIntentCreator @Inject constructor(
    private val application: Application,
    private val mainNavigationIntentCreator: MainNavigationIntentCreator,
) : MessageNavigationIntentCreator {
    /**
     * FLAG_UPDATE_CURRENT means that an existing PendingIntent with the same request code and an
     * intent equal apart from extras is updated with this extra. NEW_TASK is set because the
     * intent is started from the application context rather than from an activity.
     */
    override fun createManualTimeWarningPendingIntent(): PendingIntent =
        PendingIntent.getActivity(
            application,
            mainNavigationIntentCreator.requestCode,
            mainNavigationIntentCreator.createNavigateToHomeIntent()
                .also { it.putExtra(EXTRA_SHOW_MANUAL_TIME_WARNING, EXTRA_SHOW_MANUAL_TIME_WARNING) }
                .also { it.flags = Intent.FLAG_ACTIVITY_NEW_TASK },
            PendingIntent.FLAG_UPDATE_CURRENT,
        )

    companion object {
        const val EXTRA_SHOW_MANUAL_TIME_WARNING = "EXTRA_SHOW_MANUAL_TIME_WARNING"
    }
}
