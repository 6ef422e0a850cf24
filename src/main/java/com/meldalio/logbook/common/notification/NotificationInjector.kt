/*
 * Declares a single hook that is handed the remote Firebase messaging service instance.
 */
package com.meldalio.logbook.common.notification

import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService

interface NotificationInjector {
    fun inject(service: RemoteLogbookFirebaseMessagingService)
}
