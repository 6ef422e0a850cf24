/*
 * Keeps, per device group, a semicolon-joined checksum list in SharedPreferences. Its first entry
 * is a hash of the group's user uuid and the device manufacturer. Clearing resets the list to that
 * single entry. Storing a digest rewrites the list and has the file storage write a device-info
 * file named after the digest's last checksum. Emptiness is judged only by whether the list has
 * more than one entry.
 */
package com.meldalio.logbook.common.rpc.key.storage

import android.content.SharedPreferences
import android.os.Build

import com.meldalio.logbook.common.crypto.generateRandomBytes
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.utils.checksumIdentifierShortHash
import com.meldalio.logbook.common.rpc.api.utils.sha256String

class KeyChecksumStorage(
    private val sharedPreferences: SharedPreferences,
    private val fileStorage: RPCFileStorage
) : ChecksumStorage {
    companion object {
        private const val DELIMITER = ";"
        private const val DIGEST_KEY = "config_checksums"
        private const val MAIN_CONFIG_KEY = "main_config_checksum"
        private const val DATA_LENGTH = 1024
    }

    /**
     * The uuid and manufacturer are joined with no separator before hashing.
     */
    private fun calculateManufacturerHash(deviceGroup: DeviceGroup): String =
        "${deviceGroup.config.userData.uuid}${Build.MANUFACTURER}".toByteArray().sha256String()

    /**
     * The key suffix is the group's short hash with its characters reversed.
     */
    private fun getDigestKey(deviceGroup: DeviceGroup) =
        "${DIGEST_KEY}_${deviceGroup.checksumIdentifierShortHash().reversed()}"

    private fun storeInSharedPreferences(key: String, value: String) {
        with(sharedPreferences.edit()) {
            putString(key, value)
            apply()
        }
    }

    fun clear(deviceGroup: DeviceGroup) {
        storeInSharedPreferences(getDigestKey(deviceGroup), calculateManufacturerHash(deviceGroup))
    }

    fun getConfigChecksums(deviceGroup: DeviceGroup): List<String> {
        val underscoreLineSeparated = sharedPreferences.getString(
            getDigestKey(deviceGroup),
            calculateManufacturerHash(deviceGroup)
        ) ?: ""
        return underscoreLineSeparated.split(DELIMITER)
    }

    /**
     * A missing key reads as "", which splits into one empty element. A cleared list also has one
     * element, so both count as having no checksums.
     */
    fun hasChecksums(deviceGroup: DeviceGroup): Boolean {
        val underscoreLineSeparated = sharedPreferences.getString(getDigestKey(deviceGroup), "") ?: ""
        val configs = underscoreLineSeparated.split(DELIMITER)
        return configs.size > 1
    }

    override fun storeChecksums(deviceGroup: DeviceGroup) {
        // The list is reset unless both a complete config is on disk and checksums are stored.
        if (!(fileStorage.hasConfig(deviceGroup) && hasChecksums(deviceGroup))) {
            clear(deviceGroup)
        }
    }

    fun storeChecksums(deviceGroup: DeviceGroup, digest: RPCDigest) {
        clear(deviceGroup)
        with(deviceGroup) {
            val digestKey = getDigestKey(deviceGroup)
            val fallbackChecksum = calculateManufacturerHash(deviceGroup)
            // Example: checksums [a, b, c] store "F;b;c", where F is the fallback hash, and name
            // the file after c. An empty list makes first() throw NoSuchElementException.
            val restChecksums = digest.checksums.drop(1)
            val mainConfigChecksum = digest.checksums.takeLast(1).first()
            val checksums = "$fallbackChecksum$DELIMITER${restChecksums.joinToString(DELIMITER)}"
            // This key is shared by all groups, so the last group stored wins.
            storeInSharedPreferences(MAIN_CONFIG_KEY, fallbackChecksum)
            storeInSharedPreferences(digestKey, checksums)
            fileStorage.storeDeviceInfo(deviceGroup, mainConfigChecksum, generateRandomBytes(DATA_LENGTH))
        }
    }
}
