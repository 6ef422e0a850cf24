/*
 * Models an error body wrapped under an "error" root and extracts HTTP status codes from failures.
 */
package com.meldalio.logbook.common.network.api

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonRootName

import retrofit2.HttpException

@JsonRootName("error")
data class RestError(
    val code: Int = 0,
    val message: String? = null
) {

    companion object {

        private const val CODE_NONE = -1

        /**
         * Any throwable that is not an HttpException yields -1, which differs from the default
         * code of 0.
         */
        @JsonIgnore
        fun getErrorCodeFromException(throwable: Throwable): Int =
            (throwable as? HttpException)?.code() ?: CODE_NONE
    }
}
