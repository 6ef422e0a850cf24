/*
 * Dagger module mapping the CGM notification interfaces to default implementations, so injection
 * sites can ask for the interface type alone.
 */
package com.meldalio.logbook.objectgraph

import com.meldalio.logbook.features.cgm.notification.CgmAlarmManager
import com.meldalio.logbook.features.cgm.notification.CgmForegroundServiceController
import com.meldalio.logbook.features.cgm.notification.DefaultCgmAlarmManager
import com.meldalio.logbook.features.cgm.notification.DefaultCgmForegroundServiceController
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface CgmNotificationModule {

    /**
     * This binding declares no scope, so it adds no instance sharing of its own.
     */
    @Binds
    fun bindsCgmAlarmManager(manager: DefaultCgmAlarmManager): CgmAlarmManager

    /**
     * Scoped binding: one controller instance is shared within the singleton-scoped component that
     * installs this module.
     */
    @Singleton
    @Binds
    fun bindsCgmForegroundServiceController(controller: DefaultCgmForegroundServiceController): CgmForegroundServiceController
}
