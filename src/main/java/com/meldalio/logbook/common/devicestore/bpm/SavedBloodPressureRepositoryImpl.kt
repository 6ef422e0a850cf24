/*
 * Stores and retrieves saved blood pressure monitors through the blood pressure DAO, keyed by each
 * monitor's Bluetooth (MAC) address. Every read converts a stored record into a
 * SavedBloodPressureMonitor, and every write converts back. Sync times are kept as epoch
 * milliseconds and rebuilt in the zone of the CurrentTime clock, so the instant survives but the
 * original zone does not.
 */
package com.meldalio.logbook.common.devicestore.bpm

import com.meldalio.android.domain.bpm.RealmBloodPressure
import com.meldalio.android.domain.dao.BloodPressureDAO
import com.meldalio.dataconnections.bpm.and.SavedBloodPressureMonitor
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository
import com.meldalio.time.core.CurrentTime
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedBloodPressureRepositoryImpl @Inject constructor(
    private val bloodPressureDAO: BloodPressureDAO
) : SavedDeviceRepository<SavedBloodPressureMonitor> {

    override fun getByBluetoothAddress(bluetoothAddress: String): SavedBloodPressureMonitor? =
        bloodPressureDAO.getByBluetoothAddress(bluetoothAddress)?.let(::toSavedBloodPressure)

    /**
     * Reusing the record found by MAC address updates it in place instead of adding a second one;
     * only when none exists is a new record built, and both paths reach the single save.
     */
    override fun createOrUpdate(bpm: SavedBloodPressureMonitor) {
        val savedBpm = bloodPressureDAO.getByBluetoothAddress(bpm.macAddress)
            ?.apply {
                deviceId = bpm.deviceId
                macAddress = bpm.macAddress
                serialNumber = bpm.serialNumber
                firstConnection = bpm.firstConnection
                lastSyncTime = toLongMillis(bpm.lastSyncTime)
            }
            ?: toRealmBloodPressure(bpm)

        bloodPressureDAO.save(savedBpm)
    }

    override fun getAll(): List<SavedBloodPressureMonitor> =
        bloodPressureDAO.getAll().map(::toSavedBloodPressure)

    override fun remove(bpm: SavedBloodPressureMonitor) {
        // An address with no stored record makes removal a silent no-op.
        val savedBpm = bloodPressureDAO.getByBluetoothAddress(bpm.macAddress) ?: return
        bloodPressureDAO.delete(listOf(savedBpm))
    }

    private fun toLongMillis(zonedDateTime: ZonedDateTime?) =
        zonedDateTime?.toInstant()?.toEpochMilli()

    private fun toZonedDateTime(epochMilli: Long?) =
        epochMilli?.let {
            // For example, 0 millis with a UTC clock zone gives 1970-01-01T00:00Z.
            Instant.ofEpochMilli(it).atZone(ZoneId.of(CurrentTime.getClock().zone.id))
        }

    private fun toRealmBloodPressure(monitor: SavedBloodPressureMonitor): RealmBloodPressure =
        RealmBloodPressure(
            deviceId = monitor.deviceId,
            macAddress = monitor.macAddress,
            serialNumber = monitor.serialNumber,
            firstConnection = monitor.firstConnection,
            lastSyncTime = toLongMillis(monitor.lastSyncTime)
        )

    private fun toSavedBloodPressure(realmBloodPressure: RealmBloodPressure) = SavedBloodPressureMonitor(
        realmBloodPressure.deviceId,
        realmBloodPressure.macAddress,
        realmBloodPressure.firstConnection,
        null,
        realmBloodPressure.serialNumber ?: "",
        toZonedDateTime(realmBloodPressure.lastSyncTime)
    )
}
