/*
 * Wires the real note service and both repositories over an in-memory Room database and a fake
 * HTTP service, then runs the refresh use case twice, first without a FHIR id and then with one.
 * After the second refresh the test reads the note list, the unread count and one note's comments.
 * It then saves a comment and checks that the unsynced check flips.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring

import androidx.room.Room
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.FakeRemotePatientMonitoringHttpService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesServiceImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.HasUnsyncedRPMDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase
import com.meldalio.time.core.CurrentTime
import com.meldalio.time.core.CurrentTimeProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The clinician notes of remote patient monitoring: a refresh fetches the patient's notes with their comments into
 * the Room store (only when the patient's FHIR id is known), the list counts the unread notes, and a comment the
 * patient writes is kept with the note, waiting for upload (so the app knows it holds unsynced data).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RefreshRemotePatientMonitoringNotesTest {

    /**
     * An in-memory database starts empty for each test instance and is closed after each test in
     * close().
     */
    private val database = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), RemotePatientMonitoringDatabase::class.java,
    ).build()

    /**
     * This is mutable so the test can switch the known FHIR id between refreshes. fhirId() reads
     * it on every call, and the other repository methods throw if anything calls them.
     */
    private var fhirId: String? = null
    private val externalIds = object : ExternalIdsRepository {
        override suspend fun sync() = error("not used")
        override fun rocheId() = error("not used")
        override fun fhirId() = fhirId
    }
    /**
     * Zero network delay lets the fake service answer without waiting.
     */
    private val service = RemotePatientMonitoringNotesServiceImpl(
        FakeRemotePatientMonitoringHttpService().apply { networkDelay = 0 }, externalIds,
    )
    /**
     * Both repositories share the DAOs of one database and the same service, so notes written by
     * the refresh are visible to both the list reads and the detail reads.
     */
    private val notes = RemotePatientMonitoringNotesRepositoryImpl(database.noteDao(), database.commendDao(), service)
    private val details = RemotePatientMonitoringNoteDetailRepositoryImpl(
        database.noteDao(), database.commendDao(), database.commentDraftDao(), service,
    )
    private val refresh = RefreshAllRemotePatientMonitoringDataUseCase(details, notes, externalIds)

    @After
    fun close() = database.close()

    @Test
    fun refreshFetchesTheNotesOnlyForAKnownPatientAndACommentWaitsForUpload() = runBlocking {
        // CurrentTime is initialised with a provider that overrides nothing, so the interface's
        // default behaviour applies.
        CurrentTime.init(object : CurrentTimeProvider {})

        // While fhirId is still null, the forced refresh stores no notes, so the list stays empty.
        refresh(forceRefresh = true)
        assertEquals(emptyList<Any>(), notes.getAllNotes().first())

        fhirId = "patient-1"
        refresh(forceRefresh = true)

        val list = notes.getAllNotes().first()
        // These assertions pin what the fake service returns for this patient: notes 0x144 and
        // 0x145, one of them unread, and two comments on 0x145.
        assertEquals(setOf(0x144L, 0x145L), list.map { it.id }.toSet())
        assertEquals(ReadStatus.Unread, list.single { it.id == 0x144L }.readStatus)
        assertEquals(1, notes.newContentSize.first())
        assertEquals(2, details.getNoteDetail(0x145).first()!!.comments.size)

        // The check reads the database directly. It reports false right after a refresh and true
        // once a saved comment is waiting for upload.
        val unsynced = HasUnsyncedRPMDataUseCase(database)
        assertEquals(false, unsynced())
        val localId = details.saveComment(0x145, "Thank you")
        assertEquals(true, unsynced())

        val comments = details.getNoteDetail(0x145).first()!!.comments
        // the comment is shown under the id it was saved with (its localId), which the upload keeps
        val mine = comments.single { it.id == localId }
        assertEquals(3, comments.size)
        assertEquals("Thank you", mine.content)
        assertEquals(SyncStatus.WaitingForUpload, mine.syncStatus)
    }
}
