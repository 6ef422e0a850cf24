package com.meldalio.rpc.key.storage

import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.key.crypto.hybrid.E2EEncryptedKey

/**
 * Key storage per DeviceGroup. The certificate data and the checksums are stored separately, and a
 * key counts as present only when both exist. A failed persistKey removes everything so no partial
 * state remains.
 */
interface StorageService {

    /**
     * Uses the existing keypair of the DeviceGroup's config to verify
     * `paddedCertificateData` and stores it.
     *
     * Decrypts `paddedPassphraseData`, encrypts it again with the
     * public key and creates a list of checksums from it that will be stored.
     *
     * If any stage marks a failure, all the data is removed.
     * This is done so partial or corrupted data cannot be used.
     *
     * Will clear `paddedCertificateData` and `paddedPassphraseData`
     *
     * @param deviceGroup DeviceGroup
     * @param encryptedKey Encrypted key
     * @throws RPCStorageException If persisting any of the data fails.
     */
    fun persistKey(deviceGroup: DeviceGroup, encryptedKey: E2EEncryptedKey)

    /**
     * Removes any links to any existing key for this DeviceGroup
     * including all checksums.
     */
    fun removeKey(deviceGroup: DeviceGroup)

    /**
     * Check if actual certificate data and config checksums have been persisted
     *
     * @return true if certificate data and checksums exist for this DeviceGroup
     */
    fun hasKey(deviceGroup: DeviceGroup): Boolean
}
