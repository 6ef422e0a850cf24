/*
 * Declares how unsent comment text for a note is saved, read back as a CommentDraft and deleted.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft

interface RemotePatientMonitoringCommentDraftRepository {

    fun save(id: Long, draft: String)

    suspend fun getCommentDraft(noteId: Long): CommentDraft?

    fun delete(id: Long)
}
