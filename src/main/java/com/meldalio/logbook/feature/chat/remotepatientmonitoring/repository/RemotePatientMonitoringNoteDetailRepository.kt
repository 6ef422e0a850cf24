/*
 * Describes the note-detail data layer: comments are stored and get a Long id, and their
 * SyncStatus can be updated before a server CommentResponse is applied to them. Read state is kept
 * per comment and per note, details and a content size are observed as flows, and the size is
 * reset through the inherited disposer.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.Comment
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.view.detail.UINoteDetails
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.SyncStatus
import kotlinx.coroutines.flow.Flow

interface RemotePatientMonitoringNoteDetailRepository : RemotePatientMonitoringContentSizeDisposer {

    suspend fun saveComment(noteId: Long, commentText: String): Long
    suspend fun sync()
    suspend fun markAllNoteCommentsAreRead(noteId: Long)
    suspend fun markCommentAsRead(commentId: Long)
    suspend fun markNoteAsRead(noteId: Long)
    suspend fun updateNoteCommentSyncState(commentId: Long, syncState: SyncStatus)
    suspend fun getComment(commentId: Long): Comment?
    suspend fun updateNoteCommentFromResponse(noteId: Long, commentId: Long, commentResponse: CommentResponse)
    /**
     * Redeclared from the parent interface without a body of its own.
     */
    override suspend fun resetContentSizeToDefault()

    fun getNoteDetail(noteId: Long): Flow<UINoteDetails?>
    val newContentSize: Flow<Int>
}
