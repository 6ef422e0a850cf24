/*
 * Stores each device group's config under a directory named by the group's hash inside "configs".
 * Next to it is a "deviceinfo" folder holding one file named info_<checksum>.txt. The checksum is
 * recovered from that file name rather than its contents. hasConfig counts a group as stored only
 * when the config file is non-empty and exactly one non-empty info_ file exists. storeConfig
 * deletes the whole group directory, including device info. So storeDeviceInfo has to run after
 * storeConfig for hasConfig to become true.
 */
package com.meldalio.logbook.common.rpc.key.storage

import android.os.Build

import com.meldalio.logbook.common.io.android.FileUtils
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.utils.fileStoreIdentifierHash

import java.io.File
import java.nio.ByteBuffer

class RPCFileStorage(
    private val fileHelper: FileUtils,
) {

    companion object {
        private const val CONFIGS_DIR = "configs"
        private const val DEVICE_INFO_DIR = "deviceinfo"
        private const val CONFIG_FILE_NAME = "config.cnf"
        private const val DEVICE_INFO_FILE_PREFIX = "info_"
        private const val DEVICE_INFO_FILE_EXT = ".txt"
    }

    /**
     * The trailing "\n" element leaves a blank line between the header and the payload that
     * follows it.
     */
    private fun fileInfoHeader(): ByteArray =
        listOf(
            "Manufacturer: ${Build.MANUFACTURER}",
            "Product: ${Build.PRODUCT}",
            "Device: ${Build.DEVICE}",
            "Brand: ${Build.BRAND}",
            "Model: ${Build.MODEL}",
            "Hardware: ${Build.HARDWARE}",
            "Android Codename: ${Build.VERSION.CODENAME}",
            "Android Version: ${Build.VERSION.SDK_INT}",
            "Android Release: ${Build.VERSION.RELEASE}",
            "Android Security Patch: ${Build.VERSION.SECURITY_PATCH}",
            "\n",
        ).joinToString("\n").toByteArray()

    private fun getConfigDirectory(deviceGroup: DeviceGroup): File {
        val appConfigDir = fileHelper.getFilesDirectory(CONFIGS_DIR)
        val configDir = deviceGroup.fileStoreIdentifierHash()
        return this.fileHelper.getDirectory(dir = configDir, parent = appConfigDir)
    }

    /**
     * The !! throws when the folder is missing, and first() throws when it is empty. Callers
     * outside this class go through getConfigChecksum, which checks hasConfig first.
     */
    private fun getDeviceInfoChecksum(deviceGroup: DeviceGroup): String {
        val configDir = getConfigDirectory(deviceGroup)
        val deviceInfoDir = fileHelper.getDirectory(DEVICE_INFO_DIR, parent = configDir)
        val deviceInfoFile = deviceInfoDir.listFiles()!!.first()
        val fileName = deviceInfoFile.name
        // Example: "info_abc.txt" yields "abc". Every occurrence of the prefix and extension is
        // removed, not only those at the ends.
        return fileName
            .replace(DEVICE_INFO_FILE_PREFIX, "")
            .replace(DEVICE_INFO_FILE_EXT, "")
    }

    private fun getDeviceInfoFileName(name: String) =
        "$DEVICE_INFO_FILE_PREFIX$name$DEVICE_INFO_FILE_EXT"

    fun getConfig(deviceGroup: DeviceGroup): ByteArray {
        val configDir = getConfigDirectory(deviceGroup)
        val configFile = this.fileHelper.getFile(CONFIG_FILE_NAME, parent = configDir)
        return this.fileHelper.read(configFile)
    }

    fun getConfigChecksum(deviceGroup: DeviceGroup): String =
        if (hasConfig(deviceGroup)) {
            getDeviceInfoChecksum(deviceGroup)
        } else {
            ""
        }

    fun hasConfig(deviceGroup: DeviceGroup): Boolean {
        val configDir = getConfigDirectory(deviceGroup)
        val configFile = this.fileHelper.getFile(CONFIG_FILE_NAME, parent = configDir)

        val configFileExists = this.fileHelper.fileExistsAndIsNotEmpty(configFile)
        val deviceInfoDir = this.fileHelper.getDirectory(DEVICE_INFO_DIR, parent = configDir)
        val deviceInfoFiles = deviceInfoDir.listFiles()
        // listFiles returns null when the folder does not exist or is not a directory, which
        // counts as no device info.
        val deviceInfoExists = deviceInfoFiles?.let { files ->
            (files.size == 1) && this.fileHelper.fileExistsAndIsNotEmpty(files[0]) && files[0].name.startsWith(DEVICE_INFO_FILE_PREFIX)
        } ?: false
        return configFileExists && deviceInfoExists
    }

    fun removeConfig(deviceGroup: DeviceGroup) {
        val configDir = getConfigDirectory(deviceGroup)
        this.fileHelper.removeDirectory(configDir)
    }

    fun storeConfig(deviceGroup: DeviceGroup, data: ByteArray) {
        // Removing the directory first drops any old config and device-info file, so none outlive
        // the new config.
        removeConfig(deviceGroup)
        val configDir = getConfigDirectory(deviceGroup)
        val configFile = this.fileHelper.getFile(CONFIG_FILE_NAME, parent = configDir)
        this.fileHelper.write(data, configFile)
    }

    fun storeDeviceInfo(deviceGroup: DeviceGroup, fileName: String, data: ByteArray) {
        val header = fileInfoHeader()
        // The buffer is sized exactly to header plus data, so array() returns the joined bytes
        // with nothing spare.
        val rawData = ByteBuffer.allocate(header.size + data.size)
            .put(header)
            .put(data)
            .array()

        val configDir = getConfigDirectory(deviceGroup)
        val deviceInfoDir = this.fileHelper.getDirectory(DEVICE_INFO_DIR, parent = configDir)
        val configFile = this.fileHelper.getFile(getDeviceInfoFileName(fileName), parent = deviceInfoDir)
        this.fileHelper.write(rawData, configFile)
    }
}
