/*
 * Provides one RemotePatientMonitoringUploadCommentWorkerFactory per component. It is built from
 * the refresh-all use case, the comment service, the note detail repository, DispatcherProvider
 * and UserSessionProvider. In the same component, the comment service and note detail repository
 * come from the singleton providers in the service and database modules, so the factory shares
 * those instances.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.RemotePatientMonitoringUploadCommentWorkerFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal class RemotePatientMonitoringWorkerFactoryModule {

    @Provides
    @Singleton
    fun provideRemotePatientMonitoringUploadCommentWorkerFactory(
        refreshAllDataUseCase: RefreshAllRemotePatientMonitoringDataUseCase,
        remotePatientMonitoringCommentService: RemotePatientMonitoringCommentService,
        remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
        dispatcherProvider: DispatcherProvider,
        userSessionProvider: UserSessionProvider,
    ): RemotePatientMonitoringUploadCommentWorkerFactory {
        // The factory is built by hand here, so any new constructor dependency must also be added
        // as a parameter of this provider.
        return RemotePatientMonitoringUploadCommentWorkerFactory(
            refreshAllDataUseCase,
            remotePatientMonitoringCommentService,
            remotePatientMonitoringNoteDetailRepository,
            dispatcherProvider,
            userSessionProvider,
        )
    }
}
