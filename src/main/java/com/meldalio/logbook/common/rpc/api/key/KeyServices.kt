/*
 * Groups the public key storage and configuration download services that are passed to
 * KeyRequestor.execute.
 */
package com.meldalio.logbook.common.rpc.api.key

data class KeyServices(
    val publicKeyStorageService: PublicKeyStorage,
    val configDownloadService: DeviceConfigDownloadService,
)
