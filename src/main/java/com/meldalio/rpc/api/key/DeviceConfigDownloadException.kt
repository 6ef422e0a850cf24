/*
 * Carries an HTTP-style status code with the message; isUnprocessableEntity is true only when the
 * code equals 422.
 */
package com.meldalio.rpc.api.key

class DeviceConfigDownloadException(val code: Int, message: String) : Exception(message) {
    val isUnprocessableEntity = code == HTTP_UNPROCESSABLE_ENTITY

    companion object {
        const val HTTP_NOT_FOUND = 404
        const val HTTP_UNPROCESSABLE_ENTITY = 422
    }
}
