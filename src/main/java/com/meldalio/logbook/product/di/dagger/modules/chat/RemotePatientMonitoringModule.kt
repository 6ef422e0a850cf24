/*
 * Gathers the remote patient monitoring bindings into one Dagger module that declares nothing
 * itself and only includes the database, service, Retrofit, use case, worker factory and storage
 * modules, so a component that installs it gets all of them.
 */
package com.meldalio.logbook.product.di.dagger.modules.chat

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringAbstractStorageModule
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringDatabaseModule
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringServiceModule
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringUseCaseModule
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.di.RemotePatientMonitoringWorkerFactoryModule

import dagger.Module

/**
 * Every included module is merged into the installing component's graph, so a type bound in two of
 * them makes Dagger report a duplicate binding at compile time.
 */
@Module(
    includes = [
        RemotePatientMonitoringDatabaseModule::class,
        RemotePatientMonitoringServiceModule::class,
        RemotePatientMonitoringRetrofitModule::class,
        RemotePatientMonitoringUseCaseModule::class,
        RemotePatientMonitoringWorkerFactoryModule::class,
        RemotePatientMonitoringAbstractStorageModule::class,
    ],
)
abstract class RemotePatientMonitoringModule
