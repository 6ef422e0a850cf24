/*
 * Binds LegacyNotificationFactoryImpl as the LegacyNotificationFactory, so anything that injects
 * the interface receives that class.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.common.notification.helper.LegacyNotificationFactory
import com.meldalio.logbook.notifications.LegacyNotificationFactoryImpl

import dagger.Binds
import dagger.Module

@Module
interface LegacyNotificationModule {

    @Binds
    fun bindsLegacyNotificationFactory(
        implementation: LegacyNotificationFactoryImpl,
    ): LegacyNotificationFactory
}
