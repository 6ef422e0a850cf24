/*
 * Reports and removes the stored key for the current device group through StorageService; when
 * there is no device group, isKeyProvided is false and removeKey does nothing.
 */
package com.meldalio.rpc.key

import com.meldalio.rpc.api.key.DeviceGroupProvider
import com.meldalio.rpc.api.key.KeyHolder
import com.meldalio.rpc.key.storage.StorageService

class KeyHolderImpl(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val storageService: StorageService
) : KeyHolder {

    override val isKeyProvided: Boolean get() {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup()
        return deviceGroup?.let { storageService.hasKey(it) } ?: false
    }

    override fun removeKey() {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup()
        deviceGroup?.let { storageService.removeKey(it) }
    }
}
