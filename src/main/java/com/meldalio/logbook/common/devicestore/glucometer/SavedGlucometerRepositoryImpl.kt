/*
 * Stores SavedGlucometer entries through DeviceDAO, using the Bluetooth MAC address as the lookup
 * key. Every record read or written passes through GlucometerDeviceMapper. createOrUpdate and
 * remove first fetch the stored record by MAC address, so entries with the same address share one
 * record.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import com.meldalio.android.domain.dao.DeviceDAO
import com.meldalio.dataconnections.glucometer.connection.SavedGlucometer
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository

class SavedGlucometerRepositoryImpl(private val deviceDAO: DeviceDAO) : 
    SavedDeviceRepository<SavedGlucometer> {

    override fun getAll(): List<SavedGlucometer> {
        return deviceDAO.getAll().map { GlucometerDeviceMapper.mapToSavedGlucometer(it) }
    }

    override fun getByBluetoothAddress(address: String): SavedGlucometer? {
        return deviceDAO.getByMacAddress(address)?.let { GlucometerDeviceMapper.mapToSavedGlucometer(it) }
    }

    override fun createOrUpdate(savedGlucometer: SavedGlucometer) {
        // If a record with this MAC exists, its fields are overwritten and it is saved again.
        // Otherwise a fresh record is built and saved.
        deviceDAO.getByMacAddress(savedGlucometer.macAddress)?.let { existingDevice ->
            deviceDAO.save(
                GlucometerDeviceMapper.mapToRealmDevice(
                    savedGlucometer = savedGlucometer,
                    existingDevice = existingDevice,
                )
            )
        } ?: run {
            deviceDAO.save(GlucometerDeviceMapper.mapToRealmDevice(savedGlucometer = savedGlucometer))
        }
    }

    override fun remove(savedGlucometer: SavedGlucometer) {
        // If no record has this address, nothing is deleted.
        deviceDAO.getByMacAddress(savedGlucometer.macAddress)?.let {
            deviceDAO.delete(listOf(it))
        }
    }
}
