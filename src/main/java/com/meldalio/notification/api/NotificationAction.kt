/*
 * A titled action whose icon falls back to Icon.Default when none is given.
 */
package com.meldalio.notification.api

import java.io.Serializable

data class NotificationAction(
    val title: String,
    val icon: Icon = Icon.Default
) : Serializable {

    companion object {
        private const val serialVersionUID = 6962L
    }
}
