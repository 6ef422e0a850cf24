/*
 * Wraps the throwable from a failed sync and classifies it once, at construction. HTTP exceptions
 * from either Retrofit package record their status code and try to read the error body as a
 * RestError. If a RestError is read, the type is CLIENT_ERROR_WITH_DETAILS_FROM_BACKEND; if none
 * is read, it is CLIENT_ERROR; every other throwable is OTHER. createSyncError turns a null
 * throwable into null.
 */
package com.meldalio.logbook.common.sync

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.network.api.RestError
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

class SyncError internal constructor(val throwable: Throwable) {

    enum class ErrorType {
        OTHER,
        CLIENT_ERROR,
        CLIENT_ERROR_WITH_DETAILS_FROM_BACKEND
        // TODO: add other error types (especially server error)
    }

    val errorType: ErrorType
    var httpsCode: Int? = null

    var backendDetailedError: RestError? = null

    init {
        this.errorType =
            if (throwable is HttpException) {
                parseHttpException(
                    throwable.code(),
                    throwable.response()?.errorBody()
                )
            } else if (throwable is retrofit2.adapter.rxjava.HttpException) {
                parseHttpException(
                    throwable.code(),
                    throwable.response()?.errorBody()
                )
            } else {
                ErrorType.OTHER
            }
    }

    private fun parseHttpException(s: Int, responseBody: ResponseBody?): ErrorType {
        // An HTTP exception without an error body makes the constructor throw
        // IllegalArgumentException.
        requireNotNull(responseBody)
        // Stored before parsing, so the code is kept even when the body cannot be read.
        httpsCode = s
        val objectMapper = ObjectMapper()
        objectMapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true)

        try {
           // An IOException here leaves backendDetailedError null, so the result falls back to
           // CLIENT_ERROR.
           backendDetailedError = objectMapper.readValue(responseBody.byteStream(), RestError::class.java)
        } catch (e: IOException) {
        }

        return if (backendDetailedError != null) {
            ErrorType.CLIENT_ERROR_WITH_DETAILS_FROM_BACKEND
        } else {
            ErrorType.CLIENT_ERROR
        }
    }


    /**
     * For example, a plain IOException gives "OTHER - " followed by the throwable's toString.
     */
    val detailedErrorMessage: String
        get() = "${errorType.name} - $throwable"

    companion object {
        const val TAG = "SyncError"

        fun createSyncError(throwable: Throwable?): SyncError? {
            if (throwable != null) {
                return SyncError(throwable)
            }
            return null
        }
    }

}
