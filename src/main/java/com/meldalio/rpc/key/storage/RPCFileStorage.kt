/*
 * Stores per-device-group files under configs/<fileStoreIdentifierHash>/. These are the config.cnf
 * payload and a deviceinfo folder that must hold exactly one info_<name>.txt. storeConfig deletes
 * the whole group folder first, so storeDeviceInfo has to run after it or its file is lost.
 * hasConfig checks both parts, and getConfigChecksum reads <name> back from the info file name.
 */
package com.meldalio.rpc.key.storage

import android.os.Build
import com.meldalio.logbook.common.io.android.FileUtils
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.utils.fileStoreIdentifierHash
import java.io.File
import java.nio.ByteBuffer

internal class RPCFileStorage(
    private val fileHelper: FileUtils,
) {

    fun storeConfig(deviceGroup: DeviceGroup, data: ByteArray) {
        removeConfig(deviceGroup)
        getConfigDirectory(deviceGroup).apply {
            fileHelper.write(
                data = data,
                file = fileHelper.getFile(CONFIG_FILE_NAME, this)
            )
        }
    }

    /**
     * Writes the Build header followed by data into info_<fileName>.txt. Older info files are not
     * removed, and a second one with another name makes hasConfig return false.
     */
    fun storeDeviceInfo(deviceGroup: DeviceGroup, fileName: String, data: ByteArray) {
        val info = fileInfoHeader()
        val finalData = ByteBuffer.allocate(info.size + data.size).put(info).put(data).array()
        val deviceInfo = getConfigDirectory(deviceGroup)
            .let { fileHelper.getDirectory(DEVICE_INFO_DIR, it) }
        fileHelper.write(finalData, fileHelper.getFile(fileName.getDeviceInfoFileName(), deviceInfo))
    }

    fun removeConfig(deviceGroup: DeviceGroup) {
        fileHelper.removeDirectory(getConfigDirectory(deviceGroup))
    }

    /**
     * True only when config.cnf is non-empty and deviceinfo holds exactly one non-empty file whose
     * name starts with info_. listFiles returns null for a missing folder, and null?.size != 1 is
     * true, so that case also gives false.
     */
    fun hasConfig(deviceGroup: DeviceGroup): Boolean {
        val config = fileHelper.getFile(CONFIG_FILE_NAME, getConfigDirectory(deviceGroup))
        val configExists = fileHelper.fileExistsAndIsNotEmpty(config)
        val infoExists = run {
            val deviceInfo = getConfigDirectory(deviceGroup)
                .let { fileHelper.getDirectory(DEVICE_INFO_DIR, it) }
            val files = deviceInfo.listFiles()
            return@run if (files?.size != 1) {
                false
            } else if (fileHelper.fileExistsAndIsNotEmpty(files[0])) {
                files[0].name.startsWith(DEVICE_INFO_FILE_PREFIX)
            } else {
                false
            }
        }
        return configExists && infoExists
    }

    fun getConfig(deviceGroup: DeviceGroup): ByteArray {
        val configFile = fileHelper.getFile(CONFIG_FILE_NAME, getConfigDirectory(deviceGroup))
        return fileHelper.read(configFile)
    }

    /**
     * Returns "" unless hasConfig passes, which guarantees the single info file that
     * getDeviceInfoChecksum reads with first().
     */
    fun getConfigChecksum(deviceGroup: DeviceGroup): String =
        if (hasConfig(deviceGroup)) getDeviceInfoChecksum(deviceGroup) else ""

    private fun getConfigDirectory(deviceGroup: DeviceGroup): File =
        fileHelper
            .getFilesDirectory(CONFIGS_DIR)
            .let { fileHelper.getDirectory(deviceGroup.fileStoreIdentifierHash(), it) }

    private fun String.getDeviceInfoFileName(): String =
        "$DEVICE_INFO_FILE_PREFIX$this$DEVICE_INFO_FILE_EXT"

    private fun getDeviceInfoChecksum(deviceGroup: DeviceGroup) =
        getConfigDirectory(deviceGroup).run {
            val configDir = this
            val deviceInfoDir = fileHelper.getDirectory(DEVICE_INFO_DIR, configDir)
            // Strips every occurrence of the prefix and the extension, so info_abc.txt gives abc.
            deviceInfoDir.listFiles().first().name.run {
                replace(DEVICE_INFO_FILE_PREFIX, "").replace(DEVICE_INFO_FILE_EXT, "")
            }
        }

    /**
     * The trailing "\n" element is joined with another separator, so the header ends in a blank
     * line before the data that follows it.
     */
    private fun fileInfoHeader() = listOf(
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
        "\n"
    ).joinToString(separator = "\n").toByteArray()

    companion object {
        private const val CONFIG_FILE_NAME = "config.cnf"
        private const val CONFIGS_DIR = "configs"
        private const val DEVICE_INFO_DIR = "deviceinfo"
        private const val DEVICE_INFO_FILE_PREFIX = "info_"
        private const val DEVICE_INFO_FILE_EXT = ".txt"
    }
}
