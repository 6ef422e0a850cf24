/*
 * Implements the notes HTTP interface without a network. Every call first suspends for
 * networkDelay milliseconds, then returns the preset response field if it is set, or else a
 * built-in success. Tests can set the fields and the delay before calling, and can change them
 * between calls.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentRequest
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.entity.AuthorType
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.delay
import retrofit2.Response

class FakeRemotePatientMonitoringHttpService : RemotePatientMonitoringHttpService {

    /**
     * When null, getPatientNotes returns Response.success(NOTES_RESPONSE).
     */
    var patientNotesResponse: Response<NotesResponse>? = null
    /**
     * When null, postComment builds a success body that echoes the posted content.
     */
    var commentResponse: Response<CommentResponse>? = null

    /**
     * Delay simulated on each network call
     * */
    var networkDelay: Long = DEFAULT_NETWORK_DELAY

    override suspend fun getPatientNotes(patientId: String): Response<NotesResponse> {
        delay(networkDelay)
        return patientNotesResponse ?: Response.success(NOTES_RESPONSE)
    }

    /**
     * Ignores both ids and has no preset field, so it always succeeds after the delay.
     */
    override suspend fun markNoteAsRead(
        patientId: String,
        noteId: Long
    ): Response<Unit> {
        delay(networkDelay)
        return Response.success(Unit)
    }

    override suspend fun postComment(
        patientId: String,
        noteId: Long,
        request: CommentRequest
    ): Response<CommentResponse> {
        delay(networkDelay)
        // The default id is the current epoch second, so two posts within the same second get the
        // same id. The author name is empty and the author is always PATIENT.
        return commentResponse ?: Response.success(
            CommentResponse(
                id = CurrentTime.getNowInstant().epochSecond,
                content = request.content,
                authorName = "",
                authorType = AuthorType.PATIENT,
                date = CurrentTime.getNowZonedDateTime()
            )
        )
    }

    companion object {
        /**
         * Passed to kotlinx delay in milliseconds. A value of 0 or less makes the calls return
         * without suspending.
         */
        private const val DEFAULT_NETWORK_DELAY = 500L // 0.5 seconds
    }
}
