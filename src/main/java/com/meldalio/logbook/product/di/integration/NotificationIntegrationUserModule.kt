/*
 * Binds remote notification handling for the user-level graph. The handler implementation is bound
 * to RemoteNotificationHandler, while the user service and the test section are each added to a
 * multibound set of their type. The CGM push handler is not built here; it is taken from
 * CgmGroundControl.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.cgm.integration.pushnotification.PushNotificationHandler
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.notification.remote.RemoteLogbookFirebaseMessagingUserService
import com.meldalio.logbook.common.notification.remote.RemoteNotificationHandler
import com.meldalio.logbook.common.testsection.TestSection
import com.meldalio.logbook.integration.notification.RemoteNotificationHandlerImplementation
import com.meldalio.logbook.integration.notification.RemoteNotificationTestSection
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal interface NotificationIntegrationUserModule {

    @Binds
    fun bindsLegacyNotificationFactory(
        implementation: RemoteNotificationHandlerImplementation
    ): RemoteNotificationHandler

    @Binds
    @IntoSet
    fun bindsRemoteLogbookFirebaseMessagingUserService(
        service: RemoteLogbookFirebaseMessagingUserService
    ): UserService

    @Binds
    @IntoSet
    fun bindsRemoteNotificationTestSection(
        section: RemoteNotificationTestSection
    ): TestSection

    @Module
    companion object {

        /**
         * Returns the handler exposed by the injected CgmGroundControl instead of constructing
         * one.
         */
        @Provides
        fun providesPushNotificationHandler(cgmGroundControl: CgmGroundControl): PushNotificationHandler =
            cgmGroundControl.pushNotificationHandler
    }
}
