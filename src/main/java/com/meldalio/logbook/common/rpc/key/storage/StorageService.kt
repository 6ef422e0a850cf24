/*
 * Contract for checking, saving and deleting a device group's end-to-end encrypted key;
 * RPCStorageService implements it.
 */
package com.meldalio.logbook.common.rpc.key.storage

import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEncryptedKey

interface StorageService {
    fun hasKey(deviceGroup: DeviceGroup): Boolean
    fun persistKey(deviceGroup: DeviceGroup, encryptedKey: E2EEncryptedKey)
    fun removeKey(deviceGroup: DeviceGroup)
}
