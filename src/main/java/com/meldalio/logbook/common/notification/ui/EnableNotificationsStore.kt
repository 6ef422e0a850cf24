/*
 * Stores one boolean flag about the enable-notifications message in the SharedPreferences passed
 * in. A single property both reads and writes it.
 */
package com.meldalio.logbook.common.notification.ui

import android.content.SharedPreferences
import androidx.core.content.edit

public class EnableNotificationsStore(private val sharedPreferences: SharedPreferences) {

    companion object {
        internal const val SHOW_ENABLE_NOTIFICATIONS_MESSAGE = "SHOW_ENABLE_NOTIFICATIONS_MESSAGE"
    }

    /**
     * Reads false when the key has never been written. A set goes through the core-ktx edit
     * helper, which applies the change asynchronously by default.
     */
    internal var hasUserSeenEnableNotificationsMessage: Boolean
        get() = sharedPreferences.getBoolean(SHOW_ENABLE_NOTIFICATIONS_MESSAGE, false)
        set(value) {
            sharedPreferences.edit {
                putBoolean(SHOW_ENABLE_NOTIFICATIONS_MESSAGE, value)
            }
        }
}
