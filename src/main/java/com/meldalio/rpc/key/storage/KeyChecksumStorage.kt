/*
 * Keeps a delimited checksum string per device group in SharedPreferences and writes a matching
 * device info file through RPCFileStorage. The string starts with a hash of the user uuid and
 * Build.MANUFACTURER. clear resets the string to that hash with no delimiter added, and
 * hasChecksums then reads the entry as holding no checksums.
 */
package com.meldalio.rpc.key.storage

import android.content.SharedPreferences
import android.os.Build
import com.meldalio.core.crypto.generateRandomBytes
import com.meldalio.rpc.api.key.ChecksumStorage
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.utils.checksumIdentifierShortHash
import com.meldalio.rpc.api.utils.sha256String

internal class KeyChecksumStorage(
    private val sharedPreferences: SharedPreferences,
    private val fileStorage: RPCFileStorage,
) : ChecksumStorage {

    /**
     * Example: with checksums [a, b, f] and M as the manufacturer hash, this stores "M;a;b" and
     * writes info_f.txt holding the header plus 1024 random bytes. An empty list throws at
     * first(), so callers must pass at least one checksum.
     */
    fun storeChecksums(deviceGroup: DeviceGroup, digest: RPCDigest) {
        clear(deviceGroup)
        val key = deviceGroup.getDigestKey()
        val mainChecksum = calculateManufacturerHash(deviceGroup)
        val checksums = digest.checksums.dropLast(1)
        val fileNameInfo = digest.checksums.takeLast(1).first()
        val configHash = mainChecksum + DELIMITER + checksums.joinToString(DELIMITER)

        storeInSharedPreferences(MAIN_CONFIG_KEY, mainChecksum)
        storeInSharedPreferences(key, configHash)
        fileStorage.storeDeviceInfo(deviceGroup, fileNameInfo, generateRandomBytes(DATA_LENGTH))
    }

    /**
     * Resets the stored entry when the config files are missing or no checksums are stored, and
     * leaves it alone otherwise.
     */
    override fun storeChecksums(deviceGroup: DeviceGroup) {
        if (!fileStorage.hasConfig(deviceGroup)) {
            clear(deviceGroup)
            return
        }

        if (!hasChecksums(deviceGroup)) {
            clear(deviceGroup)
        }
    }

    fun clear(deviceGroup: DeviceGroup) {
        sharedPreferences
            .edit()
            .putString(deviceGroup.getDigestKey(), calculateManufacturerHash(deviceGroup))
            .apply()
    }

    fun getConfigChecksums(deviceGroup: DeviceGroup): List<String> {
        return sharedPreferences.getString(
            deviceGroup.getDigestKey(),
            calculateManufacturerHash(deviceGroup)
        ).orEmpty().split(DELIMITER)
    }

    /**
     * Needs at least one delimiter. A missing key reads as "", which splits into one element and
     * gives false. "M;" from a single digest checksum splits into two elements and counts as true.
     */
    fun hasChecksums(deviceGroup: DeviceGroup): Boolean =
        sharedPreferences.getString(deviceGroup.getDigestKey(), "").orEmpty().split(DELIMITER).size > 1

    private fun DeviceGroup.getDigestKey() =
        "${DIGEST_KEY}_${this.checksumIdentifierShortHash().reversed()}"

    private fun storeInSharedPreferences(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    private fun calculateManufacturerHash(deviceGroup: DeviceGroup): String =
        "${deviceGroup.config.userData.uuid}${Build.MANUFACTURER}".toByteArray().sha256String()

    companion object {
        private const val DELIMITER = ";"
        private const val DIGEST_KEY = "config_checksums"
        private const val MAIN_CONFIG_KEY = "main_config_checksum"
        private const val DATA_LENGTH = 1024
    }
}
