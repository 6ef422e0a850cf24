package com.meldalio.notification.api

import java.io.Serializable

/**
 * Defines the foreground service behavior of a notification.
 *
 */
enum class ForegroundServiceBehavior : Serializable {

    /**
     * Default foreground service behavior for the notification.
     *
     */
    DEFAULT,

    /**
     * The notification is displayed immediately.
     *
     */
    IMMEDIATE,

    /**
     * Delays showing the notification if possible.
     *
     */
    DEFERRED,
}
