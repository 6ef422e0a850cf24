/*
 * Creates, loads and deletes ConnectionProperties by UUID; only create takes the Bluetooth address
 * and declares StorageException.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.securestorage.StorageException
import java.util.UUID

interface ConnectionPropertiesRepository {
    @Throws(StorageException::class)
    fun create(uuid: UUID, bluetoothAddress: String): ConnectionProperties
    fun load(uuid: UUID): ConnectionProperties
    fun delete(uuid: UUID)
}
