/*
 * Adds MonitoringLogsStore to the multibound set of AppService, so whatever consumes that set
 * handles the monitoring log store together with the other app services.
 */
package com.meldalio.logbook.product.di.feature

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.feature.testsection.monitoring.logs.MonitoringLogsStore
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface TestSectionMonitoringModule {

    @Binds
    @IntoSet
    fun bindsMonitoringLogsStore(service: MonitoringLogsStore): AppService
}
