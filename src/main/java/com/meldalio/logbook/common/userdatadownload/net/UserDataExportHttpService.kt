/*
 * Retrofit interface for a user data export job. The POST starts a job and returns its id, which
 * is then passed as jobId to the status and export endpoints.
 */
package com.meldalio.logbook.common.userdatadownload.net

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface UserDataExportHttpService {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    @POST("v3/users/me/export")
    suspend fun createNewUserDataExport(): Response<CreateUserDataExportResponse>

    @Headers(
        "Accept: application/json",
    )
    /**
     * The status call decodes into the same body type as creation, so polling reads status and
     * progress from it.
     */
    @GET("v3/users/me/export/{jobId}/status")
    suspend fun getStatusOfUserDataExportJob(
        @Path("jobId") jobId: String
    ): Response<CreateUserDataExportResponse>

    @Headers(
        "Accept: application/json",
    )
    /**
     * The return type is Response<Unit>, so any body is dropped and callers can read only the
     * status code and headers.
     */
    @GET("v3/users/me/export/{jobId}")
    suspend fun getUserDataExportUrl(
        @Path("jobId") jobId: String
    ): Response<Unit>
}
