/*
 * Turns a Retrofit call for night-low predictions into a Result. A thrown error becomes an offline
 * or unknown NightLowException. An HTTP error body is decoded with a lenient Json instance and
 * mapped by a function the caller supplies.
 */
package com.meldalio.logbook.common.cgm.connector.nightlow

import com.meldalio.cgm.common.nightlow.NightLowException
import com.meldalio.cgm.common.nightlow.OfflineNightLowException
import com.meldalio.cgm.common.nightlow.UnknownException
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Only a connectivity loss is singled out as offline. Every other throwable is kept as the cause
 * of an UnknownException.
 */
internal fun Throwable.asAlgoException(): NightLowException {
    return when (this) {
        is NoConnectivityException -> OfflineNightLowException()
        else -> UnknownException(cause = this)
    }
}

/**
 * Extra fields in an error body are ignored instead of making decoding fail.
 */
internal val json = Json {
    ignoreUnknownKeys = true
}

/**
 * Runs [networkCall] and maps a successful body with [transform]; an error body is decoded
 * as [ErrorDto] and mapped with [errorToExceptionMapper].
 */
internal inline fun <T, R, reified ErrorDto, E : NightLowException> runPredictionNetworkCall(
    errorToExceptionMapper: ErrorDto.() -> E,
    networkCall: () -> Response<T>,
    transform: T.() -> R
): Result<R> {
    return runCatching { networkCall() }
        .fold(
            onSuccess = { response ->
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful status with no body, such as an empty 2xx, is reported as a
                    // failure rather than as success.
                    if (body != null) {
                        Result.success(body.transform())
                    } else {
                        Result.failure(UnknownException(cause = IllegalStateException("Empty response body")))
                    }
                } else {
                    // A missing error body, a failure to read it, or JSON that does not match
                    // ErrorDto all fall to the catch and become UnknownException.
                    try {
                        val errorBody = checkNotNull(response.errorBody()).string()

                        Result.failure<R>(
                            json.decodeFromString<ErrorDto>(errorBody).errorToExceptionMapper()
                        )
                    } catch (error: Exception) {
                        Result.failure(UnknownException(cause = error))
                    }
                }
            },
            onFailure = { error ->
                Result.failure(error.asAlgoException())
            }
        )
}
