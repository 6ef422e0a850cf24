/*
 * Wires the network side. The comment and notes services are built as singletons from
 * ExternalIdsRepository and the http service qualified with REAL_DATA_SOURCE_NAME. The periodic
 * sync service is added to the AppService set. The module is an interface, so it declares @Binds
 * methods directly and keeps its @Provides methods in the companion object.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentServiceImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesServiceImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringPeriodicSyncAppService

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Named
import javax.inject.Singleton

@Module
interface RemotePatientMonitoringServiceModule {

    @Binds
    @IntoSet
    fun bindsRemotePatientMonitoringPeriodicSyncAppService(
        service: RemotePatientMonitoringPeriodicSyncAppService,
    ): AppService

    companion object {

        /**
         * These names pick which RemotePatientMonitoringHttpService binding is injected; this
         * module asks only for the real one.
         */
        const val REAL_DATA_SOURCE_NAME = "RealDataSource"
        const val FAKE_DATA_SOURCE_NAME = "FakeDataSource"

        @Provides
        @Singleton
        fun providesRemotePatientMonitoringCommentService(
            @Named(REAL_DATA_SOURCE_NAME)
            httpService: RemotePatientMonitoringHttpService,
            externalIdsRepository: ExternalIdsRepository,
        ): RemotePatientMonitoringCommentService = RemotePatientMonitoringCommentServiceImpl(httpService, externalIdsRepository)

        @Provides
        @Singleton
        fun providesRemotePatientMonitoringNotesService(
            @Named(REAL_DATA_SOURCE_NAME)
            httpService: RemotePatientMonitoringHttpService,
            externalIdsRepository: ExternalIdsRepository,
        ): RemotePatientMonitoringNotesService = RemotePatientMonitoringNotesServiceImpl(httpService, externalIdsRepository)
    }
}
