/*
 * Presents pump properties whose name, serial number, connection-properties id and type marker
 * live only as strings in a SecureStorage, with each property access reading or writing that
 * storage. The id and model name are plain constructor values. The create function writes all
 * stored values into the given storage. The fromSecureStorage function wraps existing storage and
 * rejects it unless the type marker matches. Getters throw IllegalStateException when their key is
 * missing.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.securestorage.SecureStorage
import com.meldalio.securestorage.getStringOrNull
import com.meldalio.securestorage.setString
import java.util.UUID

internal class SecureStoragePumpProperties private constructor(
    override val id: PumpId,
    override val modelName: String,
    private val storage: SecureStorage
) : PumpProperties {

    companion object {
        const val KEY_TYPE = "Type"
        const val KEY_CONNECTION_PROPERTIES_ID = "PumpProperty_ConnectionPropertiesId"
        const val KEY_NAME = "PumpProperty_Name"
        const val KEY_SERIAL_NUMBER = "PumpProperty_SerialNumber"
        private const val VALUE_TYPE = "AccuChekInsightProperties"

        fun create(
            id: PumpId,
            modelName: String,
            name: String,
            serialNumber: String,
            connectionPropertiesId: UUID,
            storage: SecureStorage
        ) = SecureStoragePumpProperties(id, modelName, storage).apply {
            this.name = name
            this.serialNumber = serialNumber
            this.connectionPropertiesId = connectionPropertiesId
            // The type marker is written last, so if an earlier write throws, the storage is left
            // without the marker that fromSecureStorage requires.
            type = VALUE_TYPE
        }


        fun fromSecureStorage(id: PumpId, modelName: String, storage: SecureStorage) =
            SecureStoragePumpProperties(id, modelName, storage).apply {
                // Reading type already throws when the key is absent, so storage with no marker
                // fails with "type not specified" before this comparison.
                if (type != VALUE_TYPE) {
                    error(
                        "Type of SecureStorage is wrong. " +
                                "Does the SecureStorage really contain PumpProperties for AccuChekInsight?"
                    )
                }
            }
    }

    private var type: String
        get() = storage.getStringOrNull(KEY_TYPE) ?: error("type not specified in SecureStorage")
        set(value) {
            storage.setString(KEY_TYPE, value)
        }

    override var connectionPropertiesId: UUID
        get() {
            val uuid = storage.getStringOrNull(KEY_CONNECTION_PROPERTIES_ID)
            // UUID.fromString throws IllegalArgumentException if the stored text is not a valid
            // UUID string.
            return if (uuid != null) UUID.fromString(uuid) else error("connectionPropertiesId is not set")
        }

        /**
         * The setter is private, so only the create function assigns this value. Outside callers
         * can read it but cannot change it.
         */
        private set(value) {
            storage.setString(KEY_CONNECTION_PROPERTIES_ID, value.toString())
        }

    override var name: String
        get() = storage.getStringOrNull(KEY_NAME) ?: error("name is not set")
        set(value) {
            storage.setString(KEY_NAME, value)
        }


    override var serialNumber: String
        get() = storage.getStringOrNull(KEY_SERIAL_NUMBER) ?: error("serialNumber is not set")

        /**
         * This setter is private, unlike the one for name, so the serial number is fixed after
         * create.
         */
        private set(value) {
            storage.setString(KEY_SERIAL_NUMBER, value)
        }
}
