/*
 * Downloads the encrypted top and bottom parts of a device config and returns their raw bytes.
 * Both request methods call the HTTP service with the device group id and the user id as
 * reference. They then pass the response through one shared mapping step, which turns error
 * statuses into DeviceConfigDownloadException carrying the status code and otherwise reads the
 * whole body into memory.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadException
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService

import okhttp3.ResponseBody

import retrofit2.Response

class DefaultDeviceConfigDownloadService(
    private val rpcHttpService: RpcHttpService,
) : DeviceConfigDownloadService {

    /**
     * Unsuccessful status codes map to DeviceConfigDownloadException; successful ones go on to read
     * the body.
     */
    private fun mapToByteArray(response: Response<ResponseBody>): ByteArray {
        val httpCode = response.raw().code
        // The two specific statuses are checked before the generic isSuccessful test so that they
        // get their own messages; moving them after it would collapse them into "Config download
        // failed".
        if (httpCode == DeviceConfigDownloadException.HTTP_NOT_FOUND) {
            throw DeviceConfigDownloadException(
                code = httpCode,
                message = "Config not found",
            )
        }
        if (httpCode == DeviceConfigDownloadException.HTTP_UNPROCESSABLE_ENTITY) {
            throw DeviceConfigDownloadException(
                code = httpCode,
                message = "Reference unknown",
            )
        }
        if (!response.isSuccessful) {
            throw DeviceConfigDownloadException(
                code = httpCode,
                message = "Config download failed",
            )
        }
        // A successful response with a null body fails with IllegalArgumentException from
        // requireNotNull, not with DeviceConfigDownloadException.
        return requireNotNull(response.body()).bytes()
    }

    override suspend fun requestEncryptedConfigBottomData(
        deviceGroupShortId: String,
        userShortId: String
    ): ByteArray {
        val response = rpcHttpService.deviceConfigBottomData(
            groupIdentifier = deviceGroupShortId,
            ref = userShortId
        )
        return mapToByteArray(response)
    }

    override suspend fun requestEncryptedConfigTopData(
        deviceGroupShortId: String,
        userShortId: String
    ): ByteArray {
        val response = rpcHttpService.deviceConfigTopData(
            groupIdentifier = deviceGroupShortId,
            ref = userShortId
        )
        return mapToByteArray(response)
    }
}
