/*
 * Declares the factory contract that supplies an EnableNotificationScreen instance.
 */
package com.meldalio.logbook.common.notification.navigation

interface EnableNotificationComposeInjector {
    fun enableNotificationScreen(): EnableNotificationScreen
}
