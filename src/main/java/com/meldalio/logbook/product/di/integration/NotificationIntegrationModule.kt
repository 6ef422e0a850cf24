/*
 * Registers the remote-notification pieces with Dagger. A test section and a notification-channel
 * app service join the multibound TestSection and AppService sets. RemoteNotificationHandler
 * resolves to RemoteNotificationHandlerImplementation. The push notification handler is taken from
 * CgmGroundControl rather than built here.
 */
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface NotificationIntegrationModule {

    /**
     * IntoSet adds this section to the set of TestSection bindings instead of binding TestSection
     * alone, so other modules can contribute sections too.
     */
    @Binds
    @IntoSet
    fun bindsRemoteNotificationTestSection(section: RemoteNotificationTestSection): TestSection

    /**
     * Every RemoteNotificationHandler injection point receives
     * RemoteNotificationHandlerImplementation.
     */
    @Binds
    fun bindsLegacyNotificationFactory(implementation: RemoteNotificationHandlerImplementation): RemoteNotificationHandler

    /**
     * Adds this service to the AppService set alongside any other contributed services.
     */
    @Binds
    @IntoSet
    fun bindsNotificationChannelAppService(service: NotificationChannelAppService): AppService

    companion object {
        /**
         * This binding is unscoped, so each injection point gets a new NotificationIdFactory.
         */
        @Provides
        fun providesNotificationIdFactory() = NotificationIdFactory()

        /**
         * Hands out the handler that CgmGroundControl already holds.
         */
        @Provides
        fun providesPushNotificationHandler(cgmGroundControl: CgmGroundControl): PushNotificationHandler =
            cgmGroundControl.pushNotificationHandler
    }
}
