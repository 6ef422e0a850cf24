/*
 * Classifies a sync failure. For a Retrofit HttpException it stores the status code and tries to
 * parse the error body into a RestError. The ErrorType then depends on whether that parse
 * succeeded, and any other throwable is OTHER.
 */
package com.meldalio.android.sync

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.meldalio.logbook.common.network.api.RestError
import com.meldalio.android.util.MLog
import java.io.IOException
import retrofit2.adapter.rxjava.HttpException

class SyncError(val throwable: Throwable) {

    /**
     * Stays null unless the throwable is an HttpException.
     */
    var httpsCode: Int? = null
    var backendDetailedError: RestError? = null
    val errorType: ErrorType

    enum class ErrorType {
        OTHER,
        CLIENT_ERROR,
        CLIENT_ERROR_WITH_DETAILS_FROM_BACKEND
    }

    init {
        if (throwable is HttpException) {
            httpsCode = throwable.code()

            val mapper = ObjectMapper()
            // With UNWRAP_ROOT_VALUE, the body must be a JSON object whose single top-level key
            // wraps the RestError fields.
            mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, true)
            try {
                // Jackson parse errors extend IOException, so a malformed or unwrapped body is
                // caught below and leaves backendDetailedError null.
                backendDetailedError = mapper.readValue(throwable.response()!!.errorBody()!!.byteStream(), RestError::class.java)
            } catch (e: IOException) {
                MLog.d(TAG, "Rest response error does not contain a detailed error message.")
            }

            if (backendDetailedError != null) {
                errorType = ErrorType.CLIENT_ERROR_WITH_DETAILS_FROM_BACKEND
            } else {
                errorType = ErrorType.CLIENT_ERROR
            }

        } else {
            errorType = ErrorType.OTHER
        }
    }

    companion object {

        const val TAG = "SyncError"

        /**
         * A null throwable gives a null result.
         */
        fun createSyncError(throwable: Throwable?): SyncError? {
            return if (throwable != null) {
                SyncError(throwable)
            } else {
                null
            }
        }
    }
}
