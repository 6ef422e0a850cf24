package com.meldalio.logbook.features.home.ui.usecases

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.features.home.ui.Track
import com.meldalio.ui.components.messageview.api.MessageType
import javax.inject.Inject
import javax.inject.Named

/**
 * This analytics utility class tracks when a Message View is added or removed.
 * It takes care of tracking visibility events (added / removed) only when the visibility state has changed.
 */
class MessageWidgetTrackingUseCase @Inject constructor(
        @Named("Core") private val sharedPreferences: SharedPreferences
) {

    /**
     * @param type The type of the message offered [MessageType]
     * @param trackingTitle The title tracked. This must be unique for the message shown. (for example, "ATHLETE_EDUCATION_WIDGET")
     * @param visible This is the information about the visibility.
     */
    fun notifyMessageWidgetVisibility(type: MessageType, trackingTitle: String, visible: Boolean) {
        // The storage key is derived from the tracking title only
        val storageKey = getStorageKey(trackingTitle)
        // A missing key reads as false, so a first hidden report tracks nothing, while a first
        // visible report tracks an add.
        if (getLastVisibility(storageKey) != visible) {
            if (visible) {
                Track.trackMessageWidgetAdded(type, trackingTitle)
            } else {
                Track.trackMessageWidgetRemoved(type, trackingTitle)
            }
        }
        // Stored even when unchanged, because it is the baseline for the next comparison.
        persistVisibility(storageKey, visible)
    }


    /**
     * Example: "ATHLETE_EDUCATION_WIDGET" gives
     * "MESSAGE_WIDGET_TRACKING_LAST_STATE__ATHLETE_EDUCATION_WIDGET", with a double underscore.
     * The type is not part of the key, so one title shares its state across types.
     */
    private fun getStorageKey(trackingTitle: String) = "${PREFS_KEY_PREFIX}_$trackingTitle"

    private fun persistVisibility(storageKey: String, visible: Boolean) {
        sharedPreferences.edit {
            putBoolean(storageKey, visible)
        }
    }

    private fun getLastVisibility(storageKey: String): Boolean {
        return sharedPreferences.getBoolean(storageKey, false)
    }
}

private const val PREFS_KEY_PREFIX = "MESSAGE_WIDGET_TRACKING_LAST_STATE_"
