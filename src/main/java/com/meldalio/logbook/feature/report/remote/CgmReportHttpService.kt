/*
 * Declares the Retrofit calls for CGM reports. A POST asks the backend to build a report in the
 * given format for a date range and returns its id. A GET then uses that id to fetch the file from
 * the clinical-data base URL, so generation must come before download.
 */
package com.meldalio.logbook.feature.report.remote

import com.meldalio.logbook.common.network.factory.BackendHttpConfiguration
import com.meldalio.logbook.common.network.factory.UseProductSpecificBaseUrl
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface CgmReportHttpService {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @POST("v3/glucolytics/reports/{format}")
    suspend fun generateCgmReport(
        @Path("format") format: String,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String,
    ): CgmReportResponse

    @Serializable
    data class CgmReportResponse(@SerialName("id") val reportId: String)

    @UseProductSpecificBaseUrl(product = BackendHttpConfiguration.Product.CLINICAL_DATA)
    @Streaming
    @GET("v1/reports/{reportId}")
    suspend fun downloadCgmReport(
        @Path("reportId") reportId: String,
    ): Response<ResponseBody>
}
