/*
 * Retrofit declarations for the log entry endpoints: upload or delete one entry, list deleted
 * entries, page through entries and fetch stats. Calls that return Response leave status handling
 * to the caller. Those that return a body type throw HttpException on a non-2xx status.
 */
package com.meldalio.android.net

import com.meldalio.android.domain.LogEntryStats
import com.meldalio.android.domain.wrapper.DeletedLogEntryArrayWrapper
import com.meldalio.android.domain.wrapper.LogEntriesResponse
import com.meldalio.android.domain.wrapper.LogEntryWrapper

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface LogEntryHttpService {

    @PUT("v2/logentries/{id}")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json"
    )
    /**
     * Returns the decoded response body, which is a separate object from the wrapper that was
     * sent.
     */
    suspend fun putLogEntry(
        @Path("id") id: String,
        @Body wrapper: LogEntryWrapper
    ): LogEntryWrapper

    @Headers(
        "Accept: application/json", "Content-Type: application/json"
    )
    @DELETE("v2/logentries/{id}")
    suspend fun deleteLogEntry(@Path("id") id: String): Response<Unit>

    @Headers(
        "Accept: application/json"
    )
    /**
     * The If-Modified-Since value is sent raw, and Retrofit leaves the header out when it is null.
     */
    @GET("v2/logentries/deleted")
    suspend fun getDeletedLogEntries(
        @Header("If-Modified-Since") rawLastModified: String?
    ): Response<DeletedLogEntryArrayWrapper>

    @Headers(
        "Accept: application/json"
    )
    /**
     * Pages by cursor; a null lastId or lastModifiedAt drops that query parameter from the
     * request.
     */
    @GET("v3/logentries")
    suspend fun getLogEntries(
        @Query("lastId") lastId: String?,
        @Query("lastModifiedAt") lastModifiedAt: Long?,
    ): Response<LogEntriesResponse>

    @Headers(
        "Accept: application/json"
    )
    @GET("v3/logentries/stats")
    suspend fun getLogEntryStats(
        @Header("If-Modified-Since") rawLastModified: String?
    ): LogEntryStats
}
