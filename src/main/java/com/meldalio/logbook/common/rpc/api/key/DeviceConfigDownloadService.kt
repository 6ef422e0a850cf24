/*
 * Fetches a device configuration in two encrypted parts, top and bottom, given a base URL and a
 * selector.
 */
package com.meldalio.logbook.common.rpc.api.key

interface DeviceConfigDownloadService {
    /**
     * Only the top part is typed as nullable; the bottom part's type is non-null.
     */
    suspend fun requestEncryptedConfigTopData(baseUrl: String, configSelector: String): ByteArray?
    suspend fun requestEncryptedConfigBottomData(
        baseUrl: String,
        configSelector: String
    ): ByteArray
}
