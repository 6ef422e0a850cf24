package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service

interface RemotePatientMonitoringCommentService {

    /**
     * Adds text as a comment on note noteId, with errors reported as Result failures.
     */
    suspend fun sendComment(noteId: Long, text: String): Result<Any>
}
