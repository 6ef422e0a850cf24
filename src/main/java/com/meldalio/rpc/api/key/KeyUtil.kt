/*
 * Starts a key request only when KeyHolder has no key and DeviceGroupProvider, after prepare,
 * yields a group, handing the constructor's two services to the requestor.
 */
package com.meldalio.rpc.api.key

class KeyUtil(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val keyHolder: KeyHolder,
    private val keyRequestor: KeyRequestor,
    private val publicKeyStorageService: PublicKeyStorage,
    private val deviceConfigDownloadService: DeviceConfigDownloadService
) {
    /**
     * Requests a key when none is provided yet and a device group is available.
     */
    fun requestIfNecessary() {
        if (!keyHolder.isKeyProvided) {
            deviceGroupProvider.prepare()
            // The returned group only decides whether the request runs and is not passed on; null
            // skips the request.
            deviceGroupProvider.provideDeviceGroup()
                ?.let {
                    keyRequestor.execute(
                        KeyServices(
                            publicKeyStorageService,
                            deviceConfigDownloadService
                        )
                    )
                }
        }
    }
}
