package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.mapper.toEntity
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.ReadStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.mapToUIComments
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.UINoteDetails
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.mapToUINoteDetails
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class RemotePatientMonitoringNoteDetailRepositoryImpl(
    private val noteDao: NoteDao,
    private val commentDao: CommentDao,
    private val commentDraftDao: CommentDraftDao,
    private val remotePatientMonitoringNotesService: RemotePatientMonitoringNotesService,
) : RemotePatientMonitoringNoteDetailRepository {

    /**
     * Replay of 1 lets a new collector re-read the last refresh, and the 64-slot buffer with
     * DROP_OLDEST means emit never suspends: under load old refresh signals are dropped, which is
     * harmless because each one only triggers a full database re-read.
     */
    private val _forceRefresh =
        MutableSharedFlow<Unit>(
            replay = 1,
            extraBufferCapacity = 64,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    override fun getNoteDetail(noteId: Long): Flow<UINoteDetails?> {
        return _forceRefresh
            .asSharedFlow()
            .onStart { emit(Unit) }
            .map { fetchNoteWithCommentsFromDatabase(noteId) }
    }

    private suspend fun fetchNoteWithCommentsFromDatabase(noteId: Long) : UINoteDetails? {
        // Empty only when there is neither a draft nor any comment for the note
        val isEmpty = commentDraftDao.getForNote(noteId)?.draft.isNullOrEmpty()
                && commentDao.getCommentsForNoteSortedByDate(noteId).isEmpty()
        // A missing note yields null even when comments or a draft exist for it.
        val note = noteDao.get(noteId) ?: return null
        val uiComments = commentDao.getCommentsForNoteSortedByDate(noteId).mapToUIComments()
        return note.mapToUINoteDetails(uiComments, isEmpty)
    }

    private val _newContentSize: MutableStateFlow<Int> = MutableStateFlow<Int>(value = 0)

    override val newContentSize: Flow<Int>
        get() = _newContentSize.asStateFlow()

    override suspend fun sync() {
        _forceRefresh.emit(Unit)
        publishUnreadContentSize()
    }

    override suspend fun resetContentSizeToDefault() {
        _newContentSize.value = 0
    }

    override suspend fun saveComment(noteId: Long, text: String): Long {
        return commentDao.insertLocalComment(
            Comment(
                0L,
                localId = 0L,
                noteId = noteId,
                content = text,
                authorName = null,
                authorType = AuthorType.PATIENT,
                date = CurrentTime.getNowZonedDateTime(),
                syncStatus = SyncStatus.WaitingForUpload,
                readStatus = ReadStatus.Unread
            )
        )
    }


    override suspend fun updateNoteCommentFromResponse(
        noteId: Long,
        localCommentId: Long,
        comment: CommentResponse
    ) {
        // Stored as Read so the confirmed comment never adds to the unread count.
        val commentEntity = comment.toEntity(noteId, ReadStatus.Read)
        commentDao.updateComment(id = localCommentId, newComment = commentEntity)
        sync()
    }

    override suspend fun updateNoteCommentSyncState(noteId: Long, syncStatus: SyncStatus) {
        commentDao.updateCommentsSyncStatus(noteId, syncStatus)
        sync()
    }

    override suspend fun markAllNoteCommentsAreRead(noteId: Long) {
        // The server is told first and regardless of whether the note exists locally; if this call
        // throws, no local read state changes.
        remotePatientMonitoringNotesService.markNoteAsRead(noteId)
        val note = noteDao.get(noteId)
        if (note != null) {
            // The unread list is taken before the note update and is the set marked read below.
            val comments = commentDao.getUnreadCommentsForNote(noteId)
            noteDao.update(
                note.copy(
                    readStatus = ReadStatus.Read
                )
            )
            commentDao.updateAllCommentsReadStatus(comments)
        }
        publishUnreadContentSize()
    }

    override suspend fun markCommentAsRead(commentId: Long) {
        val comment = commentDao.get(commentId)
        if (comment != null) {
            commentDao.updatePreviousAndCurrentCommentReadStatus(comment)
            // The server is only informed once no unread comment remains for the note.
            sendNoteAsReadIfPossible(comment.noteId)
        }
        publishUnreadContentSize()
    }

    override suspend fun markNoteAsRead(noteId: Long) {
        val note = noteDao.get(noteId) ?: return
        noteDao.update(
            note.copy(
                readStatus = ReadStatus.Read
            )
        )
        sendNoteAsReadIfPossible(noteId)
    }

    override suspend fun getComment(commentId: Long): Comment? {
        return commentDao.get(commentId)
    }

    /**
     * Counts unread comments by HCP authors across all notes, not just the current one; patient
     * comments never count.
     */
    private suspend fun publishUnreadContentSize() {
        val commentTotalCount = commentDao
            .getAll()
            .filter { it.readStatus == ReadStatus.Unread && it.authorType == AuthorType.HCP }
            .size
        _newContentSize.value = commentTotalCount
    }

    private suspend fun sendNoteAsReadIfPossible(noteId: Long) {
        if (commentDao.getUnreadCommentsForNote(noteId).isEmpty()) {
            remotePatientMonitoringNotesService.markNoteAsRead(noteId)
        }
    }

}
