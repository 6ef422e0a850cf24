/*
 * Keeps a local database of notes and their comments in step with a remote service and exposes
 * them as flows. sync can pull notes from the service into the two DAOs. It then signals the notes
 * flow to re-read the database and recounts unread notes. The notes list, the sync state and the
 * unread count each live in their own in-memory flow, so observers see new values only after sync
 * or a reset runs. Sync state goes from Idle to Loading to Loaded, and returns to Idle only
 * through resetSyncState.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.mapper.toEntity
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Note
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.UINote
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.general.toUINote
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class RemotePatientMonitoringNotesRepositoryImpl(
    private val noteDao: NoteDao,
    private val commentDao: CommentDao,
    private val remotePatientMonitoringNotesService: RemotePatientMonitoringNotesService,
) : RemotePatientMonitoringNotesRepository {

    private val _state = MutableStateFlow<ServiceSyncState>(ServiceSyncState.Idle)
    /**
     * Carries no data, only a signal to re-read the database. One buffered slot with DROP_OLDEST
     * lets tryEmit in sync succeed without suspending. Signals sent while no one collects are
     * dropped, because there is no replay.
     */
    private val forceRefresh = MutableSharedFlow<kotlin.Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Unread-note count, which stays at 0 until the first sync publishes a count.
     */
    private val newContentSizeFlow = kotlinx.coroutines.flow.MutableStateFlow(0)

    override fun getAllNotes(): Flow<List<UINote>> {
        // Each collector gets one database read at start through onStart, then another for every
        // refresh signal.
        return forceRefresh.asSharedFlow()
            .onStart { emit(kotlin.Unit) }
            .map { fetchNotesFromDatabase() }
    }

    override val newContentSize: Flow<Int> get() = newContentSizeFlow.asStateFlow()

    override val syncState: Flow<ServiceSyncState> get() = _state.asStateFlow()

    override suspend fun resetContentSizeToDefault() { newContentSizeFlow.emit(0) }

    override suspend fun resetSyncState() { _state.emit(ServiceSyncState.Idle) }

    override suspend fun sync(refresh: Boolean) {
        if (refresh) {
            fetchPatientVisitsFromService()
        }

        // Runs even when refresh is false, so a plain sync re-reads local data without a network
        // call.
        forceRefresh.tryEmit(kotlin.Unit)
        publishUnreadContentSize()
    }

    internal suspend fun fetchNotesFromDatabase(): List<UINote> {
        val uiNotes = noteDao.getAll().map { note ->
            val comments = commentDao.getCommentsForNoteSortedByDate(note.id)
            note.toUINote(comments)
        }
        // Newest first. Comments are queried once per note, so 5 notes cost 6 queries.
        return uiNotes.sortedByDescending { it.date }
    }

    private suspend fun fetchPatientVisitsFromService() {
        // Skips a second fetch while one is still in progress.
        if (_state.value == ServiceSyncState.Loading) return

        _state.emit(ServiceSyncState.Loading)
        val response = remotePatientMonitoringNotesService.fetchPatientNotes()

        // On failure nothing is saved, yet the state still ends at Loaded, so observers see the
        // same end state for both outcomes.
        if (response.isSuccess) {
            saveData(response.getOrThrow())
        }
        _state.emit(ServiceSyncState.Loaded)
    }

    private suspend fun publishUnreadContentSize() {
        val unreadNotes = noteDao.getAll()
            .filter { it.readStatus == ReadStatus.Unread }

        newContentSizeFlow.emit(unreadNotes.size)
    }

    private suspend fun saveData(response: NotesResponse) {
        val notes = mutableListOf<Note>()
        // flatMap fills notes as a side effect while it collects comments. Each comment is stored
        // with its parent note's id and read status.
        val comments = response.notes.flatMap { noteResponse ->
            val note = noteResponse.toEntity()
            notes.add(note)
            noteResponse.comments.map { commentResponse ->
                commentResponse.toEntity(noteResponse.id, note.readStatus)
            }
        }

        noteDao.insertNewAndDeleteOld(notes)
        commentDao.insertOrUpdateAll(comments)
    }
}
