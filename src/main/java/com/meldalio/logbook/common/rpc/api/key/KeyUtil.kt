/*
 * Starts a key request only when no key is held and a device group is available. It hands its
 * storage and download services to the key requestor.
 */
package com.meldalio.logbook.common.rpc.api.key

class KeyUtil(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val keyHolder: KeyHolder,
    private val keyRequestor: KeyRequestor,
    private val publicKeyStorageService: PublicKeyStorage,
    private val deviceConfigDownloadService: DeviceConfigDownloadService
) {

    /**
     * Does nothing when a key is already provided. Otherwise prepare runs before
     * provideDeviceGroup, and when that returns null, execute is never called.
     */
    fun requestIfNecessary() {
        if (!keyHolder.isKeyProvided()) {
            deviceGroupProvider.prepare()
            val deviceGroup = deviceGroupProvider.provideDeviceGroup()
            if (deviceGroup != null) {
                keyRequestor.execute(
                    KeyServices(
                        publicKeyStorageService = publicKeyStorageService,
                        configDownloadService = deviceConfigDownloadService
                    )
                )
            }
        }
    }
}
