/*
 * Keeps one CGM's properties in a SecureStorage, and every getter and setter reads or writes its
 * own key directly, so nothing is cached in memory. Instances come only from the companion. create
 * refuses storage that already has a type marker, writes the marker, then fills the hardware
 * fields and resets the session fields through update, while get only checks that the marker
 * matches. Strings are stored as they are, durations and instants as millisecond counts in decimal
 * text, and structured values as JSON through secureStorageJson. Nullable properties delete their
 * key on null, and required ones throw when read before they are set.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.properties

import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId
import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getBooleanOrDefault
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setBoolean
import com.meldalio.securestorage.setString
import java.time.Duration
import java.time.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * The constructor is private, so every instance has passed either the empty-storage check in
 * create or the marker check in get.
 */
internal class SecureStorageCgmProperties private constructor(
    override val id: CgmId,
    override val modelName: String,
    private val storage: SecureStorage,
) : CgmProperties {

    internal companion object {

        /**
         * Marker key that create and get use to tell whether the storage already holds properties,
         * and whether they are of this kind.
         */
        const val KEY_TYPE = "Type"

        /**
         * Saved data is identified by the key strings, not by the constant names, so changing a
         * string here leaves values written under the old string unreadable.
         */
        const val KEY_ACS_STATE = "CgmProperty_AcsState"
        const val KEY_ALS_HANDSHAKE_ID = "CgmProperty_AlsHandshakeId"
        const val KEY_BLUETOOTH_ADDRESS = "CgmProperty_BluetoothAddress"
        const val KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED =
            "CgmProperty_CalibrationsCannotBeEditedWarningConfirmed"
        const val KEY_CALIBRATIONS_ONBOARDING_SHOWN = "CgmProperty_CalibrationsOnboardingShown"
        const val KEY_CONFWARE_REVISION = "CgmProperty_FirmwareVersion"
        const val KEY_EXPECTED_SESSION_RUN_TIME = "CgmProperty_ExpectedSessionRuntime"
        const val KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED =
            "CgmProperty_FirstValueAvailableNotificationDisplayed"
        const val KEY_HARDWARE_REVISION = "CgmProperty_HardwareVersion"
        const val KEY_MANUFACTURER_NAME = "CgmProperty_ManufacturerName"
        const val KEY_MODEL_NUMBER = "CgmProperty_ModelNumber"
        const val KEY_NAME = "CgmProperty_Name"
        const val KEY_PNP_ID = "CgmProperty_PnPId"
        const val KEY_SERIAL_NUMBER = "CgmProperty_SerialNumber"
        const val KEY_SESSION_END_TIME = "CgmProperty_SessionEndTime"
        const val KEY_SESSION_START_TIME = "CgmProperty_SessionStartTime"
        const val KEY_SOFTWARE_REVISION = "CgmProperty_SoftwareRevision"
        const val KEY_SYSTEM_ID = "CgmProperty_SystemId"

        /**
         * Value written under KEY_TYPE; get rejects storage that holds any other value or none.
         */
        private const val VALUE_TYPE = "ConfidenceProperties"

        fun create(
            id: CgmId,
            modelName: String,
            storage: SecureStorage,
            hardwareProperties: HardwareProperties,
        ): SecureStorageCgmProperties {
            val result = SecureStorageCgmProperties(
                id = id,
                modelName = modelName,
                storage = storage,
            )
            // No write happens until this check passes, so calling create on already marked
            // storage throws without touching the values already there.
            storage.getStringOrNull(KEY_TYPE)?.also {
                error("SecureStorage for $id of $it already exists.")
            }
            // The marker is written before the properties, so if update throws partway, a later
            // get still accepts this storage.
            result.type = VALUE_TYPE
            // Passing null state sets the notification flag to false and clears the session times,
            // the runtime and the ACS state.
            result.update(
                hardwareProperties = hardwareProperties,
                cgmStateProperties = null,
            )

            return result
        }

        fun get(
            id: CgmId,
            modelName: String,
            storage: SecureStorage,
        ): SecureStorageCgmProperties {
            val result = SecureStorageCgmProperties(
                id = id,
                modelName = modelName,
                storage = storage,
            )
            // Reading type throws its own error when no marker is stored, so a missing marker and
            // a different marker both fail here, with different messages.
            if (result.type != VALUE_TYPE) {
                error("Type of SecureStorage is wrong. Does the SecureStorage really contain CgmProperties for Confidence?")
            }
            return result
        }
    }

    // Decodes a stored JSON string; a missing value stays null.
    private inline fun <reified T> String?.decode(): T? =
        this?.let { secureStorageJson.decodeFromString<T>(it) }

    /**
     * Uses the same secureStorageJson instance as decode, so values are written and read back
     * under one configuration.
     */
    private inline fun <reified T> T.encodeToString(): String =
        secureStorageJson.encodeToString<T>(this)

    /**
     * Reading throws when no marker exists.
     */
    private var type: String
        get() = storage.getStringOrNull(KEY_TYPE) ?: error("type not specified in SecureStorage")
        set(value) {
            storage.setString(KEY_TYPE, value)
        }

    /**
     * Like the other required hardware strings except name, this has a private setter, so only
     * update writes it; reading it before then throws IllegalStateException.
     */
    override var bluetoothAddress: String
        get() = storage.getStringOrNull(KEY_BLUETOOTH_ADDRESS)
            ?: error("${CgmProperties::bluetoothAddress.name} is not set")
        private set(value) {
            storage.setString(KEY_BLUETOOTH_ADDRESS, value)
        }

    /**
     * Unlike the other hardware strings, name can also be set from outside, but each update
     * overwrites it with the hardware value.
     */
    override var name: String
        get() = storage.getStringOrNull(KEY_NAME)
            ?: error("${CgmProperties::name.name} is not set")
        set(value) {
            storage.setString(KEY_NAME, value)
        }

    override var manufacturerName: String
        get() = storage.getStringOrNull(KEY_MANUFACTURER_NAME)
            ?: error("${CgmProperties::manufacturerName.name} is not set")
        private set(value) {
            storage.setString(KEY_MANUFACTURER_NAME, value)
        }

    override var modelNumber: String
        get() = storage.getStringOrNull(KEY_MODEL_NUMBER)
            ?: error("${CgmProperties::modelNumber.name} is not set")
        private set(value) {
            storage.setString(KEY_MODEL_NUMBER, value)
        }

    override var serialNumber: String
        get() = storage.getStringOrNull(KEY_SERIAL_NUMBER)
            ?: error("${CgmProperties::serialNumber.name} is not set")
        private set(value) {
            storage.setString(KEY_SERIAL_NUMBER, value)
        }

    override var hardwareRevision: String
        get() = storage.getStringOrNull(KEY_HARDWARE_REVISION)
            ?: error("${CgmProperties::hardwareRevision.name} is not set")
        private set(value) {
            storage.setString(KEY_HARDWARE_REVISION, value)
        }

    override var softwareRevision: String
        get() = storage.getStringOrNull(KEY_SOFTWARE_REVISION)
            ?: error("${CgmProperties::softwareRevision.name} is not set")
        private set(value) {
            storage.setString(KEY_SOFTWARE_REVISION, value)
        }

    /**
     * Optional hardware values delete their key on null, so a later read returns null rather than
     * an older value.
     */
    override var confwareRevision: String?
        get() = storage.getStringOrNull(KEY_CONFWARE_REVISION)
        private set(value) {
            if (value != null) {
                storage.setString(KEY_CONFWARE_REVISION, value)
                return
            }
            storage.deleteKey(KEY_CONFWARE_REVISION)
        }

    /**
     * Stored as JSON; a stored string that does not decode as PnPId makes the getter throw.
     */
    override var pnpId: PnPId?
        get() = storage.getStringOrNull(KEY_PNP_ID).decode<PnPId?>()
        private set(value) {
            if (value != null) {
                storage.setString(KEY_PNP_ID, value.encodeToString())
                return
            }
            storage.deleteKey(KEY_PNP_ID)
        }

    /**
     * Stored as the plain wrapped value text, not as JSON.
     */
    override var alsHandshakeId: AlsHandshakeId?
        get() = storage.getStringOrNull(KEY_ALS_HANDSHAKE_ID)?.let { AlsHandshakeId(it) }
        private set(value) {
            if (value != null) {
                storage.setString(KEY_ALS_HANDSHAKE_ID, value.value)
                return
            }
            storage.deleteKey(KEY_ALS_HANDSHAKE_ID)
        }

    /**
     * Required, so the getter throws when the key is missing; values are JSON-encoded on write.
     */
    override var systemId: SystemId
        get() = storage.getStringOrNull(KEY_SYSTEM_ID).decode<SystemId?>()
            ?: error("${CgmProperties::systemId.name} is not set")
        private set(value) {
            storage.setString(KEY_SYSTEM_ID, value.encodeToString())
        }

    /**
     * The flags read as false until they are first written.
     */
    override var calibrationsCannotBeEditedWarningConfirmed: Boolean
        get() = storage.getBooleanOrDefault(KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED, false)
        set(value) {
            storage.setBoolean(KEY_CALIBRATIONS_CANNOT_BE_EDITED_WARNING_CONFIRMED, value)
        }

    override var calibrationsOnboardingShown: Boolean
        get() = storage.getBooleanOrDefault(KEY_CALIBRATIONS_ONBOARDING_SHOWN, false)
        set(value) {
            storage.setBoolean(KEY_CALIBRATIONS_ONBOARDING_SHOWN, value)
        }

    /**
     * Kept as whole milliseconds in decimal text, so 14 days is stored as 1209600000 and any part
     * below a millisecond is dropped; a stored string that is not a number throws
     * NumberFormatException on read.
     */
    override var expectedSessionRuntime: Duration?
        get() = storage.getStringOrNull(KEY_EXPECTED_SESSION_RUN_TIME)?.let { Duration.ofMillis(it.toLong()) }
        set(value) {
            if (value == null) {
                storage.deleteKey(KEY_EXPECTED_SESSION_RUN_TIME)
                return
            }
            storage.setString(KEY_EXPECTED_SESSION_RUN_TIME, value.toMillis().toString())
        }

    override var firstValueAvailableNotificationDisplayed: Boolean
        get() = storage.getBooleanOrDefault(KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED, false)
        set(value) {
            storage.setBoolean(KEY_FIRST_VALUE_AVAILABLE_NOTIFICATION_DISPLAYED, value)
        }

    /**
     * Stored as epoch milliseconds in decimal text; an Instant 1.5 seconds after the epoch is
     * stored as 1500, and sub-millisecond precision is lost.
     */
    override var sessionStartTime: Instant?
        get() = storage.getStringOrNull(KEY_SESSION_START_TIME)?.let { Instant.ofEpochMilli(it.toLong()) }
        set(value) {
            if (value == null) {
                storage.deleteKey(KEY_SESSION_START_TIME)
                return
            }
            storage.setString(KEY_SESSION_START_TIME, value.toEpochMilli().toString())
        }

    /**
     * Uses the same millisecond encoding as sessionStartTime.
     */
    override var sessionEndTime: Instant?
        get() = storage.getStringOrNull(KEY_SESSION_END_TIME)?.let { Instant.ofEpochMilli(it.toLong()) }
        set(value) {
            if (value == null) {
                storage.deleteKey(KEY_SESSION_END_TIME)
                return
            }
            storage.setString(KEY_SESSION_END_TIME, value.toEpochMilli().toString())
        }

    /**
     * JSON-encoded; null deletes the key.
     */
    override var acsState: AcsState?
        get() = storage.getStringOrNull(KEY_ACS_STATE).decode<AcsState?>()
        set(value) {
            if (value != null) {
                storage.setString(KEY_ACS_STATE, value.encodeToString())
                return
            }
            storage.deleteKey(KEY_ACS_STATE)
        }

    /**
     * Overwrites every hardware field and every session field; a null cgmStateProperties resets
     * the flag and clears the session values rather than keeping them. The two calibration flags
     * are not touched. Each assignment is a separate storage write, so an exception partway leaves
     * the earlier fields updated and the later ones as they were.
     */
    fun update(hardwareProperties: HardwareProperties, cgmStateProperties: CgmStateProperties?) {
        bluetoothAddress = hardwareProperties.bluetoothAddress
        name = hardwareProperties.name
        manufacturerName = hardwareProperties.manufacturerName
        modelNumber = hardwareProperties.modelNumber
        serialNumber = hardwareProperties.serialNumber
        hardwareRevision = hardwareProperties.hardwareRevision
        softwareRevision = hardwareProperties.softwareRevision
        // A null confware revision, PnP ID or handshake ID deletes any value stored earlier.
        confwareRevision = hardwareProperties.confwareRevision
        pnpId = hardwareProperties.pnpId
        alsHandshakeId = hardwareProperties.alsHandshakeId
        systemId = hardwareProperties.systemId

        // Falls back to false when no state is given, so a stored true does not survive an update
        // without state.
        firstValueAvailableNotificationDisplayed =
            cgmStateProperties?.firstValueAvailableNotificationDisplayed ?: false
        sessionStartTime = cgmStateProperties?.sessionStartTime
        sessionEndTime = cgmStateProperties?.sessionEndTime
        expectedSessionRuntime = cgmStateProperties?.expectedSessionRuntime
        acsState = cgmStateProperties?.acsState
    }
}
