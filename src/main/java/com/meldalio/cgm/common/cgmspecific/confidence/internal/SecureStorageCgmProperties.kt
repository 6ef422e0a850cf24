/*
 * Persists one CGM's properties in a SecureStorage, with one key per property and nothing cached
 * in memory, so every getter reads the storage and every setter writes it. Instances come only
 * from create or get. create refuses a storage that already has a type marker, then writes the
 * marker and all hardware values. get requires the marker to match. Hardware values read as
 * non-null and throw when missing, times and durations are stored as millisecond text, flags
 * default to false, and PnPId and SystemId go through kotlinx JSON.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setBoolean
import com.meldalio.securestorage.setString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.time.Duration
import java.time.Instant

/**
 * The private constructor does no validation; create and get make the type checks before an
 * instance is handed out.
 */
class SecureStorageCgmProperties private constructor(
    override val id: CgmId,
    override val modelName: String,
    private val storage: SecureStorage,
) : CgmProperties {

    /**
     * Each hardware getter reads its key on every access and throws IllegalStateException when the
     * key is absent. create fills all of these keys through update, but get does not check them.
     */
    override val bluetoothAddress: String get() = storage.getStringOrNull(KEY_BLUETOOTH_ADDRESS) ?: error("bluetoothAddress is not set")
    override val firmwareVersion: String get() = storage.getStringOrNull(KEY_FIRMWARE_VERSION) ?: error("firmwareVersion is not set")
    override val hardwareVersion: String get() = storage.getStringOrNull(KEY_HARDWARE_VERSION) ?: error("hardwareVersion is not set")
    override val manufacturerName: String get() = storage.getStringOrNull(KEY_MANUFACTURER_NAME) ?: error("manufacturerName is not set")
    override val modelNumber: String get() = storage.getStringOrNull(KEY_MODEL_NUMBER) ?: error("modelNumber is not set")
    override val serialNumber: String get() = storage.getStringOrNull(KEY_SERIAL_NUMBER) ?: error("serialNumber is not set")
    override val softwareRevision: String get() = storage.getStringOrNull(KEY_SOFTWARE_REVISION) ?: error("softwareRevision is not set")
    /**
     * Stored as JSON text. A missing key makes jsonDecode return null, and so does a stored JSON
     * null; both end in the error.
     */
    override val pnpId: PnPId get() = storage.getStringOrNull(KEY_PNP_ID).jsonDecode<PnPId>() ?: error("pnpId is not set")
    override val systemId: SystemId get() = storage.getStringOrNull(KEY_SYSTEM_ID).jsonDecode<SystemId>() ?: error("systemId is not set")

    /**
     * Read only by get to confirm that create set up this storage; it throws when the marker key
     * is missing.
     */
    private val type: String get() = storage.getStringOrNull(KEY_TYPE) ?: error("type not specified in SecureStorage")

    /**
     * An absent key reads as false. create writes neither flag, so both start out false.
     */
    override var firstValueAvailableNotificationDisplayed: Boolean
        get() = storage.getBooleanOrDefault(KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED, defaultValue = false)
        set(value) {
            storage.setBoolean(KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED, value)
        }

    override var calibrationsCannotBeEditedWarningConfirmed: Boolean
        get() = storage.getBooleanOrDefault(KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED, defaultValue = false)
        set(value) {
            storage.setBoolean(KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED, value)
        }

    /**
     * Stored as epoch milliseconds in decimal text, so Instant.ofEpochMilli(1500) is written as
     * "1500" and reads back equal. Precision below a millisecond is dropped, and non-numeric text
     * makes toLong throw NumberFormatException.
     */
    override var sessionStartTime: Instant?
        get() = storage.getStringOrNull(KEY_SESSION_START_TIME)?.toLong()?.let { Instant.ofEpochMilli(it) }
        set(value) {
            // Null deletes the key rather than writing text, so the getter returns null again.
            if (value == null) {
                storage.deleteKey(KEY_SESSION_START_TIME)
            } else {
                storage.setString(KEY_SESSION_START_TIME, value.toEpochMilli().toString())
            }
        }

    override var sessionEndTime: Instant?
        get() = storage.getStringOrNull(KEY_SESSION_END_TIME)?.toLong()?.let { Instant.ofEpochMilli(it) }
        set(value) {
            if (value == null) {
                storage.deleteKey(KEY_SESSION_END_TIME)
            } else {
                storage.setString(KEY_SESSION_END_TIME, value.toEpochMilli().toString())
            }
        }

    /**
     * Uses the same millisecond text as the times: a 90 second Duration is stored as "90000".
     */
    override var expectedSessionRuntime: Duration?
        get() = storage.getStringOrNull(KEY_EXPECTED_SESSION_RUN_TIME)?.toLong()?.let { Duration.ofMillis(it) }
        set(value) {
            if (value == null) {
                storage.deleteKey(KEY_EXPECTED_SESSION_RUN_TIME)
            } else {
                storage.setString(KEY_EXPECTED_SESSION_RUN_TIME, value.toMillis().toString())
            }
        }

    /**
     * Unlike the other hardware values, name has a public setter and is also written by update.
     */
    override var name: String
        get() = storage.getStringOrNull(KEY_NAME) ?: error("name is not set")
        set(value) {
            storage.setString(KEY_NAME, value)
        }

    /**
     * Overwrites all ten hardware keys from the given values, with one storage write per key.
     * create calls it, and it stays public so the keys can be rewritten later.
     */
    fun update(deviceProperties: HardwareProperties) {
        name = deviceProperties.name
        setModelNumber(deviceProperties.modelNumber)
        setSerialNumber(deviceProperties.serialNumber)
        setHardwareVersion(deviceProperties.hardwareVersion)
        setFirmwareVersion(deviceProperties.firmwareVersion)
        setBluetoothAddress(deviceProperties.bluetoothAddress)
        setSoftwareRevision(deviceProperties.softwareRevision)
        setSystemId(deviceProperties.systemId)
        setPnpId(deviceProperties.pnpId)
        setManufacturerName(deviceProperties.manufacturerName)
    }

    private fun setModelNumber(value: String) {
        storage.setString(KEY_MODEL_NUMBER, value)
    }

    private fun setSerialNumber(value: String) {
        storage.setString(KEY_SERIAL_NUMBER, value)
    }

    private fun setBluetoothAddress(value: String) {
        storage.setString(KEY_BLUETOOTH_ADDRESS, value)
    }

    private fun setHardwareVersion(value: String) {
        storage.setString(KEY_HARDWARE_VERSION, value)
    }

    private fun setFirmwareVersion(value: String) {
        storage.setString(KEY_FIRMWARE_VERSION, value)
    }

    private fun setSoftwareRevision(value: String) {
        storage.setString(KEY_SOFTWARE_REVISION, value)
    }

    /**
     * SystemId and PnPId are serialized with the default Json instance, which matches the
     * jsonDecode calls in their getters.
     */
    private fun setSystemId(value: SystemId) {
        storage.setString(KEY_SYSTEM_ID, value.jsonEncode())
    }

    private fun setPnpId(value: PnPId) {
        storage.setString(KEY_PNP_ID, value.jsonEncode())
    }

    private fun setManufacturerName(value: String) {
        storage.setString(KEY_MANUFACTURER_NAME, value)
    }

    /**
     * Writes the marker that get checks and that create refuses to overwrite.
     */
    private fun setType(value: String) {
        storage.setString(KEY_TYPE, value)
    }

    companion object {
        /**
         * The keys are public constants. VALUE_TYPE stays private and is the only marker value get
         * accepts.
         */
        const val KEY_TYPE = "Type"
        private const val VALUE_TYPE = "ConfidenceProperties"

        const val KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED = "CgmProperty_FirstValueAvailableNotificationDisplayed"
        const val KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED =
            "CgmProperty_CalibrationsCannotBeEditedWarningConfirmed"

        const val KEY_BLUETOOTH_ADDRESS = "CgmProperty_BluetoothAddress"
        const val KEY_FIRMWARE_VERSION = "CgmProperty_FirmwareVersion"
        const val KEY_HARDWARE_VERSION = "CgmProperty_HardwareVersion"
        const val KEY_MANUFACTURER_NAME = "CgmProperty_ManufacturerName"
        const val KEY_MODEL_NUMBER = "CgmProperty_ModelNumber"
        const val KEY_NAME = "CgmProperty_Name"
        const val KEY_SERIAL_NUMBER = "CgmProperty_SerialNumber"
        const val KEY_SOFTWARE_REVISION = "CgmProperty_SoftwareRevision"
        const val KEY_SYSTEM_ID = "CgmProperty_SystemId"
        const val KEY_PNP_ID = "CgmProperty_PnPId"
        const val KEY_SESSION_START_TIME = "CgmProperty_SessionStartTime"
        const val KEY_SESSION_END_TIME = "CgmProperty_SessionEndTime"
        const val KEY_EXPECTED_SESSION_RUN_TIME = "CgmProperty_ExpectedSessionRuntime"

        /**
         * Builds the object first but writes nothing until the marker check passes. Any existing
         * marker, whatever its value, makes it throw with that value in the message. Otherwise the
         * marker is written before the hardware values.
         */
        fun create(
            id: CgmId,
            modelName: String,
            storage: SecureStorage,
            hardwareProperties: HardwareProperties,
        ): SecureStorageCgmProperties {

            val result = SecureStorageCgmProperties(id, modelName, storage)

            val existingProperties = storage.getStringOrNull(KEY_TYPE)

            if (existingProperties != null) {
                error("SecureStorage for $id of $existingProperties already exists.")
            }

            result.setType(VALUE_TYPE)
            result.update(hardwareProperties)
            return result
        }

        /**
         * Accepts the storage only when the marker equals VALUE_TYPE. A missing marker throws from
         * the type getter, and a different one throws here. Hardware keys are not checked, so
         * their getters can still throw later.
         */
        fun get(id: CgmId, modelName: String, storage: SecureStorage): SecureStorageCgmProperties {
            val existingProperties = SecureStorageCgmProperties(id, modelName, storage)

            if (existingProperties.type == VALUE_TYPE) {
                return existingProperties
            } else {
                error("Type of SecureStorage is wrong. Does the SecureStorage really contain CgmProperties for Confidence?")
            }
        }

    }

}

/**
 * Returns null for a null receiver without calling Json. Otherwise it decodes as a nullable T, so
 * malformed JSON throws from kotlinx.serialization.
 */
private inline fun <reified T : Any> String?.jsonDecode(): T? {
    return if (this != null) {
        Json.decodeFromString<T?>(this)
    } else {
        null
    }
}

/**
 * The reified static type T selects the serializer.
 */
private inline fun <reified T : Any> T.jsonEncode(): String {
    return Json.encodeToString(this)
}
