/*
 * Declares posting comment text to a note by id, with the outcome returned as a Result.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse

interface RemotePatientMonitoringCommentService {

    suspend fun sendComment(noteId: Long, text: String): Result<CommentResponse>
}
