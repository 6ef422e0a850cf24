/*
 * Reads the stored device token, deletes it locally, then unregisters it on the server only when
 * retry is true; failures come back inside the returned Result.
 */
package com.meldalio.logbook.common.notification.devicetoken

import retrofit2.HttpException

class UnregisterAndDeleteDeviceTokenUseCase internal constructor(
    private val deviceTokenHttpService: DeviceTokenHttpService,
    private val deviceToken: DeviceToken,
) {
    suspend operator fun invoke(retry: Boolean = true) = runCatching {
        val token = deviceToken.get()
        // Deleting before getOrThrow removes the local token even when reading it failed.
        deviceToken.delete()
        val tokenValue = token.getOrThrow()

        if (retry) {
            val response = deviceTokenHttpService.unregisterDevice(tokenValue)

            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }
    }
}
