/*
 * Holds the fixed test-tag strings that the notification prompt puts on its top bar, its dismiss
 * and continue buttons and its image.
 */
package com.meldalio.logbook.common.notification.ui

internal object EnableNotificationViewTestTag {
    const val TOP_APP_BAR = "test-tag-meldalio-enable-notification-top-app-bar"
    const val BUTTON_DISMISS = "test-tag-meldalio-enable-notification-button-dismiss"
    const val BUTTON_CONTINUE = "test-tag-meldalio-enable-notification-button-continue"

    const val IMAGE_ENABLE_NOTIFICATIONS = "test-tag-meldalio-enable-notification-image-enable-notifications"
}
