/*
 * Bundles the public-key storage and config download services passed to KeyRequestor.execute.
 */
package com.meldalio.rpc.api.key

data class KeyServices(
    val publicKeyStorageService: PublicKeyStorage,
    val configDownloadService: DeviceConfigDownloadService
)
