/*
 * Downloads the two encrypted halves of a device config, top and bottom, for a device group and
 * reference, and returns each as raw bytes. Both requests run on the IO dispatcher and share
 * mapToByteArray, which turns the HTTP status into either the body bytes or a
 * DeviceConfigDownloadException.
 */
package com.meldalio.logbook.key

import com.meldalio.android.net.DeviceConfigHttpService
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadException
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class DefaultDeviceConfigDownloadService @Inject constructor(
    private val deviceConfigHttpService: DeviceConfigHttpService,
    private val dispatcherProvider: DispatcherProvider,
) : DeviceConfigDownloadService {

    override suspend fun requestEncryptedConfigTopData(deviceGroup: String, reference: String) =
        withContext(dispatcherProvider.io) {
            // The mapping stays inside withContext because bytes() reads the whole body in a
            // blocking way, so the read also happens on the IO dispatcher.
            mapToByteArray(deviceConfigHttpService.deviceConfigTopData(deviceGroup, reference))
        }

    override suspend fun requestEncryptedConfigBottomData(
        deviceGroup: String,
        reference: String,
    ) =
        withContext(dispatcherProvider.io) {
            mapToByteArray((deviceConfigHttpService.deviceConfigBottomData(deviceGroup, reference)))
        }

    /**
     * Unsuccessful status codes become DeviceConfigDownloadException. A successful one reads the body
     * as the config, and a null body makes requireNotNull throw IllegalArgumentException instead.
     */
    private fun mapToByteArray(response: Response<ResponseBody>) = when (response.code()) {
        // The not-found and unprocessable-entity statuses get their own messages. Every other
        // non-2xx code, such as 500, falls through to the generic failure below.
        DeviceConfigDownloadException.HTTP_NOT_FOUND -> throw DeviceConfigDownloadException(response.code(), "Config not found")

        DeviceConfigDownloadException.HTTP_UNPROCESSABLE_ENTITY -> throw DeviceConfigDownloadException(
            response.code(), "Reference unknown"
        )

        in 200..299 -> requireNotNull(response.body()).bytes()

        else -> throw DeviceConfigDownloadException(response.code(), "Config download failed")
    }
}
