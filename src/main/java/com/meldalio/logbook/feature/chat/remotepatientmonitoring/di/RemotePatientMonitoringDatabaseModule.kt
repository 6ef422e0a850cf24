/*
 * Builds the singleton RemotePatientMonitoringDatabase and three repositories over it: notes, note
 * detail and comment draft. Each repository gets DAOs taken from that one database, so within a
 * component they all share one instance. The notes and note detail repositories also take
 * RemotePatientMonitoringNotesService, and the draft repository takes a DispatcherProvider.
 * Including AbstractRemotePatientMonitoringStorageRepository adds the storage repository binding
 * wherever this module is installed.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import android.content.Context

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.getOrCreateDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module(includes = [AbstractRemotePatientMonitoringStorageRepository::class])
internal class RemotePatientMonitoringDatabaseModule {

    @Provides
    @Singleton
    fun providesRemotePatientMonitoringDatabase(
        context: Context,
    ): RemotePatientMonitoringDatabase = getOrCreateDatabase(context)

    @Provides
    @Singleton
    fun providesRemotePatientMonitoringNotesRepository(
        database: RemotePatientMonitoringDatabase,
        notesService: RemotePatientMonitoringNotesService,
    ): RemotePatientMonitoringNotesRepository = RemotePatientMonitoringNotesRepositoryImpl(
        database.noteDao(),
        database.commendDao(),
        notesService,
    )

    /**
     * Gets the same DAOs as the notes repository, plus commentDraftDao, so note details and drafts
     * read from one database.
     */
    @Provides
    @Singleton
    fun providesRemotePatientMonitoringNoteDetailRepository(
        database: RemotePatientMonitoringDatabase,
        notesService: RemotePatientMonitoringNotesService,
    ): RemotePatientMonitoringNoteDetailRepository = RemotePatientMonitoringNoteDetailRepositoryImpl(
        database.noteDao(),
        database.commendDao(),
        database.commentDraftDao(),
        notesService,
    )

    /**
     * Only the draft DAO is passed, together with DispatcherProvider; this repository gets no
     * network service.
     */
    @Provides
    @Singleton
    fun providesRemotePatientMonitoringCommentDraftRepository(
        database: RemotePatientMonitoringDatabase,
        dispatcherProvider: DispatcherProvider,
    ): RemotePatientMonitoringCommentDraftRepository = RemotePatientMonitoringCommentDraftRepositoryImpl(
        database.commentDraftDao(),
        dispatcherProvider,
    )
}
