/*
 * Carries the HTTP status code and a message for a failed device configuration download.
 */
package com.meldalio.logbook.common.rpc.api.key

class DeviceConfigDownloadException(val code: Int, message: String) : Exception(message) {
    companion object {
        const val HTTP_NOT_FOUND = 404
        const val HTTP_UNPROCESSABLE_ENTITY = 422
    }

    /**
     * True only for status 422; 404 or any other code gives false.
     */
    val isUnprocessableEntity get() = code == HTTP_UNPROCESSABLE_ENTITY
}
