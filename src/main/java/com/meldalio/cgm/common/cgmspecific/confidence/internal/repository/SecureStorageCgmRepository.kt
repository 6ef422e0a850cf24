/*
 * Keeps the per-id properties store and the address-to-id map consistent. It implements both
 * interfaces by delegation and overrides only create, delete by id and update, which touch both
 * stores. Lookups and deletion by address go straight to the matching delegate.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal.repository

import com.meldalio.cgm.common.cgmspecific.confidence.internal.HardwareProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmProperties
import com.meldalio.cgm.common.cgmspecific.confidence.internal.properties.CgmStateProperties
import com.meldalio.cgm.common.entity.cgm.CgmId

internal class SecureStorageCgmRepository(
    private val cgmPropertiesRepository: CgmPropertiesRepository,
    private val cgmIdRepository: CgmIdRepository
) : CgmPropertiesRepository by cgmPropertiesRepository, CgmIdRepository by cgmIdRepository {

    override fun create(hardwareProperties: HardwareProperties): CgmProperties {
        val cgmProperties = cgmPropertiesRepository.create(hardwareProperties)
        cgmIdRepository.create(hardwareProperties.bluetoothAddress, cgmProperties.id)

        return cgmProperties
    }

    override fun delete(id: CgmId) {
        // The address is known only from the stored properties, so they are read before their
        // storage is deleted.
        val cgmProperties = cgmPropertiesRepository.get(id)
        cgmIdRepository.delete(cgmProperties.bluetoothAddress)
        cgmPropertiesRepository.delete(id)
    }

    override fun update(
        id: CgmId,
        hardwareProperties: HardwareProperties,
        cgmStateProperties: CgmStateProperties?,
    ): CgmProperties {
        val oldCgmProperties = cgmPropertiesRepository.get(id)
        // Removing the old mapping first lets a replacement pass the duplicate check in create.
        // For example, id X moving from address A to B leaves only B mapped to X.
        cgmIdRepository.delete(oldCgmProperties.bluetoothAddress)

        val newCgmProperties = cgmPropertiesRepository.update(
            id,
            hardwareProperties,
            cgmStateProperties,
        )

        cgmIdRepository.create(hardwareProperties.bluetoothAddress, newCgmProperties.id)

        return newCgmProperties
    }
}
