/*
 * Runs a blocking Retrofit call and wraps the outcome in a Kotlin Result. A 2xx response becomes a
 * success, any other status becomes an HttpException failure, and a thrown exception becomes a
 * failure. Only exception kinds outside the expected set are logged.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit

import com.meldalio.monitoring.log.Log
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import retrofit2.Response

internal fun <T : Any> responseAsResult(block: () -> Response<T>): Result<T> {
    return try {
        val response = block()
        if (response.isSuccessful) {
            // A 2xx response with a null body makes checkNotNull throw IllegalStateException,
            // which the catch below returns as a failure without logging it.
            Result.success(checkNotNull(response.body()))
        } else {
            Result.failure(HttpException(response))
        }
    } catch (e: Exception) {
        if (e !is HttpException && e !is UnknownHostException && e !is IllegalStateException && e !is NoValidPatientIdProvidedException) {
            // MissingFieldException extends SerializationException, so it must be tested first for
            // the missing field names to be logged.
            when (e) {
                is MissingFieldException -> {
                    Log.e("Missing field in response", e.missingFields.joinToString(), e)
                }
                is SerializationException -> {
                    Log.e("Unable to parse json", e.localizedMessage ?: "", e)
                }
                is SocketTimeoutException -> {
                    Log.e("SocketTimeoutException", e.localizedMessage ?: "", e)
                }
                else -> Log.e("RPM Feature Exception", e.localizedMessage ?: "", e)
            }
        }
        Result.failure(e)
    }
}
