/*
 * Persists comment drafts through CommentDraftDao: save and delete launch on a private IO scope
 * and return at once, while getCommentDraft suspends the caller until the read completes.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.CommentDraftDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.CommentDraft
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class RemotePatientMonitoringCommentDraftRepositoryImpl(
    private val commentDraftDao: CommentDraftDao,
    dispatcherProvider: DispatcherProvider,
) : RemotePatientMonitoringCommentDraftRepository {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later save and delete
     * calls still run.
     */
    private val coroutineScope = CoroutineScope(dispatcherProvider.io + SupervisorJob())

    override fun save(id: Long, draft: String) {
        // Returns before the write finishes, so an immediate getCommentDraft may not see the new
        // draft yet, and separate launches may finish in any order.
        coroutineScope.launch {
            val commentDraft = CommentDraft(0L, id, draft)
            commentDraftDao.insertAndDelete(commentDraft)
        }
    }

    override suspend fun getCommentDraft(noteId: Long): CommentDraft? {
        return commentDraftDao.getForNote(noteId)
    }

    override fun delete(id: Long) {
        coroutineScope.launch {
            commentDraftDao.delete(id)
        }
    }
}
