/*
 * Reports whether a key is stored for the current device group and removes it, delegating both to
 * the storage service; with no device group, isKeyProvided returns false and removeKey does
 * nothing.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.key.storage.StorageService

class KeyHolderImpl(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val storageService: StorageService
) : KeyHolder {

    override fun isKeyProvided(): Boolean {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup() ?: return false
        return storageService.hasKey(deviceGroup)
    }

    override fun removeKey() {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup() ?: return
        storageService.removeKey(deviceGroup)
    }
}
