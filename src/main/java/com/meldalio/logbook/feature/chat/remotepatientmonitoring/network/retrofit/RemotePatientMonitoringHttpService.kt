/*
 * Declares the Retrofit endpoints for patient notes: list a patient's notes, mark one note read,
 * and post a comment on a note. Each method is a suspend function that returns Response. Retrofit
 * therefore delivers non-2xx statuses as a Response whose isSuccessful is false instead of
 * throwing, while I/O failures still throw. Every method carries the same product base URL tag and
 * JSON headers.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit

import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.UseProductSpecificBaseUrl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentRequest
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.CommentResponse
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.entity.NotesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RemotePatientMonitoringHttpService {

    @UseProductSpecificBaseUrl(BackendHttpConfiguration.Product.REMOTE_PATIENT_MONITORING)
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET(value = "v1/visits/patients/{patientId}/notes")
    suspend fun getPatientNotes(
        @Path("patientId") patientId: String
    ): Response<NotesResponse>

    /**
     * Unlike the v1 visits paths, this uses v2 under patients. It sends a PUT with no body, and
     * the Unit type means any response body is discarded.
     */
    @UseProductSpecificBaseUrl(BackendHttpConfiguration.Product.REMOTE_PATIENT_MONITORING)
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT(value = "v2/patients/{patientId}/notes/{noteId}/read")
    suspend fun markNoteAsRead(
        @Path("patientId") patientId: String,
        @Path("noteId") noteId: Long
    ): Response<Unit>

    /**
     * Retrofit serializes request as the JSON body. Both path values are URL-encoded, which is the
     * default for Path.
     */
    @UseProductSpecificBaseUrl(BackendHttpConfiguration.Product.REMOTE_PATIENT_MONITORING)
    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST(value = "v1/visits/patients/{patientId}/notes/{noteId}/comments")
    suspend fun postComment(
        @Path("patientId") patientId: String,
        @Path("noteId") noteId: Long,
        @Body request: CommentRequest
    ): Response<CommentResponse>
}
