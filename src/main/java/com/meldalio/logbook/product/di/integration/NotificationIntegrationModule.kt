package com.meldalio.logbook.product.di.integration

import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.notification.NotificationChannelAppService
import com.meldalio.logbook.common.notification.NotificationIdFactory
import com.meldalio.logbook.common.notification.remote.RemoteNotificationHandler
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.integration.notification.RemoteNotificationHandlerImplementation
import com.meldalio.logbook.integration.notification.RemoteNotificationTestSection

/**
 * Each binding exposes an implementation under the interface its consumers inject.
 */
internal interface NotificationIntegrationModule {

    fun bindsRemoteNotificationTestSection(section: RemoteNotificationTestSection): TestSection

    fun bindsLegacyNotificationFactory(implementation: RemoteNotificationHandlerImplementation): RemoteNotificationHandler

    fun bindsNotificationChannelAppService(service: NotificationChannelAppService): AppService

    companion object {
        fun providesNotificationIdFactory() = NotificationIdFactory()

        /**
         * Delegates to CgmGroundControl, so that object decides which handler instance is used.
         */
        fun providesPushNotificationHandler(cgmGroundControl: CgmGroundControl): PushNotificationHandler =
            cgmGroundControl.pushNotificationHandler
    }
}
