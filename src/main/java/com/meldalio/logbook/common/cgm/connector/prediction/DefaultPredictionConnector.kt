/*
 * Fetches glucose predictions over HTTP and turns each response into a Result. Each public method
 * formats the requested instant as a timestamp, calls the HTTP service inside
 * runPredictionNetworkCall, and that helper maps a body, a JSON error body or a thrown failure to
 * either a value or a prediction exception. The general prediction result is then narrowed to its
 * predictions field.
 */
package com.meldalio.logbook.common.cgm.connector.prediction

import com.meldalio.cgm.common.connector.prediction.api.GeneralPredictionErrorDto
import com.meldalio.cgm.common.connector.prediction.api.PredictionConnector
import com.meldalio.cgm.common.connector.prediction.api.ShortTermHypoPredictionDto
import com.meldalio.cgm.common.connector.prediction.api.ShortTermHypoPredictionErrorDto
import com.meldalio.cgm.common.connector.prediction.api.toGeneralPredictionAlgoException
import com.meldalio.cgm.common.connector.prediction.api.toShortTermHypoPredictionAlgoException
import com.meldalio.cgm.common.service.prediction.OfflinePredictionException
import com.meldalio.cgm.common.service.prediction.PredictionAlgoException
import com.meldalio.cgm.common.service.prediction.UnknownPredictionException
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import retrofit2.Response

class DefaultPredictionConnector(
    private val httpService: PredictionHttpService,
    private val currentTimeProvider: CurrentTimeProvider
) : PredictionConnector {

    /**
     * Unknown keys are ignored so error bodies with extra fields still decode into the error DTO
     * instead of ending as an unknown exception.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Drops the fractional seconds, then prints the local time with the clock zone's offset; for
     * example 10:15:30.750 UTC in a +02:00 zone becomes 12:15:30+02:00.
     */
    private fun Instant.getAsFormattedString(): String = this
        .truncatedTo(ChronoUnit.SECONDS)
        .atZone(currentTimeProvider.getClock().zone)
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Runs the call and maps its outcome: a successful response yields its body, an error response
     * is decoded into the error DTO and converted into a prediction algorithm exception, and any
     * failure becomes an offline or unknown prediction exception.
     */
    private inline fun <T : Any, reified ErrorDto : Any, E : PredictionAlgoException>
    /**
     * ErrorDto must be reified, which needs the inline modifier, because the JSON decoder reads
     * the target type at runtime.
     */
    runPredictionNetworkCall(
        toErrorDto: (error: ErrorDto) -> E,
        call: () -> Response<T>
    ): Result<T> = runCatching { call() }
        .fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    // A successful status with no body is reported as a failure, not as a success
                    // holding null.
                    response.body()?.let { Result.success(it) }
                        ?: Result.failure(UnknownPredictionException(NullPointerException("Response body is null")))
                } else {
                    try {
                        // A missing error body or unparsable JSON throws here and is caught below
                        // as an unknown prediction exception.
                        val errorDto = json.decodeFromString<ErrorDto>(response.errorBody()!!.string())
                        Result.failure(toErrorDto(errorDto))
                    } catch (e: Exception) {
                        Result.failure(UnknownPredictionException(e))
                    }
                }
            },
            onFailure = { throwable ->
                if (throwable is NoConnectivityException) {
                    Result.failure(OfflinePredictionException())
                } else {
                    Result.failure(UnknownPredictionException(throwable))
                }
            }
        )

    /**
     * The mapping runs only on success; any failure passes through unchanged.
     */
    override suspend fun getGeneralPrediction(instant: Instant) =
        runPredictionNetworkCall(GeneralPredictionErrorDto::toGeneralPredictionAlgoException) {
            httpService.getGeneralPrediction(instant.getAsFormattedString())
        }.map { dto -> dto.predictions }

    override suspend fun getShortTermHypoPrediction(instant: Instant): Result<ShortTermHypoPredictionDto> =
        runPredictionNetworkCall(ShortTermHypoPredictionErrorDto::toShortTermHypoPredictionAlgoException) {
            httpService.getShortTermHypoPrediction(instant.getAsFormattedString())
        }
}
