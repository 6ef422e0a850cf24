/*
 * Adds the notification-channel app service to the multibound set of AppService. It also provides
 * a NotificationIdFactory, and because the provider has no scope, each injection gets a new
 * factory.
 */
package com.meldalio.logbook.product.di.integration

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.notification.NotificationChannelAppService
import com.meldalio.logbook.common.notification.NotificationIdFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
interface NotificationIntegrationProductModule {

    @Binds
    @IntoSet
    fun bindsNotificationChannelAppService(service: NotificationChannelAppService): AppService

    @Module
    companion object {

        @Provides
        fun providesNotificationIdFactory(): NotificationIdFactory = NotificationIdFactory()
    }
}
