/*
 * Component contract that lets RemoteLogbookFirebaseMessagingService receive its dependencies
 * through NotificationInjector's member injection.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.notification.NotificationInjector
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingService

interface NotificationCommonComponent : NotificationInjector {
    override fun inject(service: RemoteLogbookFirebaseMessagingService)
}
