/*
 * Stores each sensor's properties in its own secure storage area, keyed by the sensor's CgmId
 * UUID. create mints a random id, opens a fresh area for it and lets SecureStorageCgmProperties
 * write the hardware properties. get and update reopen the area by id and wrap it again. The model
 * name given at construction is attached to every properties object this class returns.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.SecureStorageCgmProperties
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.securestorage.SecureStorageRepository

import java.util.UUID

internal class SecureStorageCgmPropertiesRepository(
    private val secureStorageRepository: SecureStorageRepository,
    private val modelName: String,
) : CgmPropertiesRepository {

    override fun create(hardwareProperties: HardwareProperties): CgmProperties {
        val id = createNewCgmId()

        val secureStorage = secureStorageRepository.create(id.uuid)

        return SecureStorageCgmProperties.create(
            id = id,
            modelName = modelName,
            storage = secureStorage,
            hardwareProperties = hardwareProperties,
        )
    }

    override fun delete(id: CgmId) {
        secureStorageRepository.delete(id.uuid)
    }

    override fun get(id: CgmId): CgmProperties {
        val secureStorage = secureStorageRepository.get(id.uuid)
        return SecureStorageCgmProperties.get(id, modelName, secureStorage)
    }

    override fun update(
        id: CgmId,
        hardwareProperties: HardwareProperties,
        cgmStateProperties: CgmStateProperties?,
    ): CgmProperties {
        val secureStorage = secureStorageRepository.get(id.uuid)
        val cgmProperties = SecureStorageCgmProperties.get(id, modelName, secureStorage)
        // update changes the loaded properties in place, so the returned object is the instance
        // just read, now carrying the new values.
        cgmProperties.update(hardwareProperties, cgmStateProperties)
        return cgmProperties
    }

    private fun createNewCgmId(): CgmId {
        val uuid = UUID.randomUUID()
        return CgmId(uuid)
    }
}
