/*
 * Loads, creates and deletes stored pump properties by PumpId. Get and delete declare
 * StorageException, while create declares none.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.internal

import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.securestorage.StorageException
import java.util.UUID

interface PumpPropertiesRepository {

    @Throws(StorageException::class)
    fun get(id: PumpId): PumpProperties

    fun create(
        name: String,
        serialNumber: String,
        connectionPropertiesId: UUID
    ): PumpProperties

    @Throws(StorageException::class)
    fun delete(id: PumpId)
}
