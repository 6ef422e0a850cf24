/*
 * Builds the message descriptions for two home-screen warnings, taking all user-facing text and
 * images from resources through the application. The manual-time warning hides the close button,
 * and its primary button opens the system date settings before returning CLOSE. The offline
 * warning shows the close button and gives its primary button only a text and a name. Each message
 * gets a fixed id string, so callers can tell them apart.
 */
package com.meldalio.logbook.features.home.ui.navigation.warnings

import android.app.Application
import android.content.Intent
import android.provider.Settings

import com.meldalio.logbook.feature.home.R
import com.meldalio.ui.components.messageview.api.MessageButtonData
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.api.UserActionResponse

/**
 * The intent is started from the Application rather than an Activity, and Android requires
 * FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity context.
 */
internal fun createManualTimeWarning(application: Application): MessageData {
    return MessageData(
        title = application.getString(R.string.warning_title),
        headline = application.getString(R.string.turnOnAutomaticTime_headline),
        id = "manual_time",
        imageResId = R.drawable.ic_manualtimewarning_detail,
        longText = application.getString(R.string.turnOnAutomaticTime),
        showCloseButton = false,
        primaryButton = MessageButtonData(
            text = application.getString(R.string.timeSettings),
            name = "open_time_settings",
            action = {
                application.startActivity(Intent(Settings.ACTION_DATE_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                UserActionResponse.CLOSE
            }
        ),
        descriptionTitle = application.getString(R.string.turnOnAutomaticTime_description)
    )
}

/**
 * Unlike the manual-time warning, this one passes no action for its button and leaves the close
 * button visible, so the user can simply dismiss it.
 */
internal fun createCgmOfflineWarning(application: Application): MessageData {
    return MessageData(
        title = application.getString(R.string.homescreen_widget_warning_eversense_offline_details_title),
        headline = application.getString(R.string.homescreen_widget_warning_eversense_offline_details_headline),
        id = "offline_no_cgm_data",
        imageResId = R.drawable.ic_offlinewarning_detail,
        longText = application.getString(R.string.homescreen_widget_warning_eversense_offline_details_text),
        primaryButton = MessageButtonData(
            text = application.getString(R.string.Close),
            name = "close"
        ),
        showCloseButton = true
    )
}
