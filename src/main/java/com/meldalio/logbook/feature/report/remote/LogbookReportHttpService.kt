/*
 * Declares a Retrofit API that produces a logbook report as a server-side job. A POST starts the
 * job for a given format, a GET polls its status, and a streaming GET fetches the file. The job id
 * in the returned status is the path key for the other two calls. Bodies are kotlinx.serialization
 * classes, with JSON names set by @SerialName.
 */
package com.meldalio.logbook.feature.report.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface LogbookReportHttpService {

    /**
     * The format string goes into the path as given, and the response carries the job id.
     */
    @POST("v3/export/download/{format}")
    suspend fun generateReport(
        @Path("format") format: String,
        @Body request: GenerateReportRequest,
    ): ReportStatusResponse

    @GET("v3/export/download/{jobId}/status")
    suspend fun getDownloadReportStatus(
        @Path("jobId") jobId: String,
    ): ReportStatusResponse

    @Streaming
    @GET("v3/export/download/{jobId}")
    suspend fun downloadReport(
        @Path("jobId") jobId: String,
    ): ResponseBody

    /**
     * Under default Json settings, a null field is sent as JSON null rather than left out.
     */
    @Serializable
    data class GenerateReportRequest(
        @SerialName("startWithWeekday") val firstDayOfWeek: FirstDayOfWeek,
        @SerialName("dateOfEntryFrom") val fromDate: Long?,
        @SerialName("dateOfEntryTo") val untilDate: Long?,
        @SerialName("exchangeGramRatio") val exchangeGramRatio: Int?,
        @SerialName("useMmolForBloodGlucoseMeasurement") val displayMmol: Boolean?,
        @SerialName("hyperThreshold") val hyperThresholdInMgDl: Double?,
        @SerialName("hypoThreshold") val hypoThresholdInMgDl: Double?,
        @SerialName("perfectValue") val perfectValue: Double?,
        @SerialName("targetRangeUpper") val targetRangeHighInMgDl: Double?,
        @SerialName("targetRangeLower") val targetRangeLowInMgDl: Double?,
        @SerialName("numeralType") val numeralType: NumeralType?,
        @SerialName("calendar") val calendar: CalendarType?,
    )

    @Serializable
    enum class FirstDayOfWeek {
        @SerialName("monday") Monday,
        @SerialName("sunday") Sunday,
    }

    /**
     * Decoding fails under default Json settings if a required field is missing or the status
     * string is not one of the enum's constant names.
     */
    @Serializable
    data class ReportStatusResponse(
        @SerialName("id") val jobId: String,
        val progress: Float,
        val status: DownloadReportStatus,
        val userId: String,
    )

    @Serializable
    enum class NumeralType {
        @SerialName("EASTERN_ARABIC") EasternArabic,
        @SerialName("WESTERN_ARABIC") WesternArabic,
    }

    @Serializable
    enum class CalendarType {
        JAPANESE,
        BUDDHIST,
        GREGORIAN,
    }

    @Serializable
    enum class DownloadReportStatus {
        READY,
        RUNNING,
        FINISHED,
        FAILED
    }
}
