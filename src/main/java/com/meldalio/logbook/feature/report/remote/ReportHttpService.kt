/*
 * Describes, as a Retrofit interface, the three suspend HTTP calls of a report export job and the
 * kotlinx-serialization types they send and receive. generateReport posts the settings for a
 * format and returns a ReportStatusResponse, whose jobId is the path value for the status and
 * download calls. The enums fix the exact strings used on the wire.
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

interface ReportHttpService {

    /**
     * The caller gets the body unbuffered and must read and close it.
     */
    @Streaming // do not load whole content into memory to avoid out of memory errors
    @GET("v3/export/download/{jobId}")
    suspend fun downloadReport(
        @Path("jobId") jobId: String
    ): ResponseBody

    /**
     * Uses the same path template as downloadReport, so only the POST method tells the two calls
     * apart.
     */
    @POST("v3/export/download/{format}")
    suspend fun generateReport(
        @Path("format") format: String,
        @Body body: GenerateReportRequest
    ): ReportStatusResponse

    @GET("v3/export/download/{jobId}/status")
    suspend fun getDownloadReportStatus(
        @Path("jobId") jobId: String
    ): ReportStatusResponse

    @Serializable
    data class ReportStatusResponse(
        @SerialName("id") val jobId: String,
        val progress: Float,
        val status: DownloadReportStatus,
        val userId: String
    )

    @Serializable
    data class GenerateReportRequest(
        @SerialName("startWithWeekday") val firstDayOfWeek: FirstDayOfWeek,
        @SerialName("dateOfEntryFrom") val fromDate: Long?,
        @SerialName("dateOfEntryTo") val untilDate: Long?,
        val exchangeGramRatio: Int?,
        @SerialName("useMmolForBloodGlucoseMeasurement") val displayMmol: Boolean?,
        @SerialName("hyperThreshold") val hyperThresholdInMgDl: Double?,
        @SerialName("hypoThreshold") val hypoThresholdInMgDl: Double?,
        val perfectValue: Double?,
        @SerialName("targetRangeUpper") val targetRangeHighInMgDl: Double?,
        @SerialName("targetRangeLower") val targetRangeLowInMgDl: Double?,
        val numeralType: NumeralType?,
        val calendar: CalendarType?,
    )

    @Serializable
    enum class DownloadReportStatus {
        READY,
        RUNNING,
        FINISHED,
        FAILED
    }

    @Serializable
    enum class FirstDayOfWeek {
        @SerialName("monday")
        Monday,

        @SerialName("sunday")
        Sunday
    }

    @Serializable
    enum class CalendarType {
        JAPANESE,
        BUDDHIST,
        GREGORIAN,
    }

    @Serializable
    enum class NumeralType {
        @SerialName("EASTERN_ARABIC") EasternArabic,
        @SerialName("WESTERN_ARABIC") WesternArabic,
    }
}
