/*
 * Sends a tracking event only when a message widget's visibility differs from the visibility last
 * stored for its tracking title. One boolean per title is kept in the Core shared preferences, so
 * repeated reports of the same state stay silent, even across app restarts.
 */
package com.meldalio.logbook.feature.home.ui.usecases

import android.content.SharedPreferences
import androidx.core.content.edit
import com.meldalio.logbook.feature.home.ui.Track
import com.meldalio.ui.components.messageview.api.MessageType
import javax.inject.Inject
import javax.inject.Named

private const val PREFS_KEY_PREFIX = "MESSAGE_WIDGET_TRACKING_LAST_STATE_"

class MessageWidgetTrackingUseCase @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences
) {
    /**
     * To know whether we should track a changed visibility, we need to store the visibility
     * persistently (to not track it every time an app is killed).
     */
    private fun getLastVisibility(storageKey: String): Boolean {
        return sharedPreferences.getBoolean(storageKey, false)
    }

    private fun getStorageKey(trackingTitle: String): String {
        // The prefix already ends in an underscore, so the title "Tips" yields
        // MESSAGE_WIDGET_TRACKING_LAST_STATE__Tips, with two underscores.
        return "${PREFS_KEY_PREFIX}_$trackingTitle"
    }

    private fun persistVisibility(storageKey: String, visible: Boolean) {
        sharedPreferences.edit {
            putBoolean(storageKey, visible)
        }
    }

    fun notifyMessageWidgetVisibility(
        type: MessageType,
        trackingTitle: String,
        visible: Boolean
    ) {
        val storageKey = getStorageKey(trackingTitle)
        // Unknown titles read as hidden, so a first visible report tracks an addition, while a
        // first hidden report tracks nothing.
        val hasVisibilityChanged = getLastVisibility(storageKey) != visible
        if (hasVisibilityChanged) {
            if (visible) {
                Track.trackMessageWidgetAdded(type, trackingTitle)
            } else {
                Track.trackMessageWidgetRemoved(type, trackingTitle)
            }
        }
        persistVisibility(storageKey, visible)
    }
}
