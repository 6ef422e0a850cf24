/*
 * Adds six AppService implementations to a multibound Set<AppService> and exposes
 * AndroidAppActivationObserver as the singleton AppActivationObserver. Any class that injects
 * Set<AppService> receives all six contributions without naming them. Adding another app service
 * only needs one more @Binds @IntoSet method here.
 */
package com.meldalio.logbook.product.di.dagger.modules

import com.meldalio.appobservation.AndroidAppActivationObserver
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.historysync.schedule.PeriodicHistorySyncAppService
import com.meldalio.logbook.common.multidevicedetection.installationid.UpdateInstallationIdAndAccountUsageModeAppService
import com.meldalio.logbook.common.sync.backend.android.TriggerSyncAllAppService
import com.meldalio.logbook.feature.glucometer.generic.integration.tracking.GlucometerTrackerAppService
import com.meldalio.logbook.integration.device.stateupdate.DeviceStateUpdateAppService
import com.meldalio.logbook.integration.device.stateupdate.NewDeviceAppService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
interface AppObservationModule {

    @Binds
    @IntoSet
    fun bindTriggerSyncAllAppService(service: TriggerSyncAllAppService): AppService

    @Binds
    @IntoSet
    fun bindPeriodicHistorySyncAppService(service: PeriodicHistorySyncAppService): AppService

    @Binds
    @IntoSet
    fun bindUpdateInstallationIdAndAccountUsageModeAppService(service: UpdateInstallationIdAndAccountUsageModeAppService): AppService

    @Binds
    @IntoSet
    fun bindDeviceStateUpdateAppService(service: DeviceStateUpdateAppService): AppService

    @Binds
    @IntoSet
    fun bindNewDeviceAppService(service: NewDeviceAppService): AppService

    @Binds
    @IntoSet
    fun bindGlucometerTrackerAppService(service: GlucometerTrackerAppService): AppService

    companion object {

        @Provides
        @Singleton
        fun providesAppActivationObserver(appActivationObserver: AndroidAppActivationObserver): AppActivationObserver =
            appActivationObserver
    }
}
