/*
 * Declares one operation that supplies dependencies to a CgmForegroundService instance.
 */
package com.meldalio.logbook.features.cgm.notification

internal interface CgmNotificationInjector {
    fun inject(service: CgmForegroundService)
}
