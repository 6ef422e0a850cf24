/*
 * Persists SavedWeightScale values through WeightScaleDAO, using the Bluetooth MAC address as the
 * lookup key for updates, reads and removals. Private extensions convert between SavedWeightScale
 * and RealmWeightScale. Timestamps are stored as epoch milliseconds and rebuilt as ZonedDateTime
 * in the current clock's zone.
 */
package com.meldalio.logbook.common.devicestore.weightscale

import com.meldalio.android.domain.dao.WeightScaleDAO
import com.meldalio.android.domain.scale.RealmWeightScale
import com.meldalio.dataconnections.weightscale.and.SavedWeightScale
import com.meldalio.logbook.common.devicestore.SavedDeviceRepository
import com.meldalio.time.core.CurrentTime
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedWeightScaleRepositoryImpl @Inject constructor(
    private val weightScaleDAO: WeightScaleDAO,
) : SavedDeviceRepository<SavedWeightScale> {

    /**
     * Works as an upsert. A record that already has this MAC address gets every field overwritten,
     * otherwise a new record is built. A null lastSyncTime also clears the stored value.
     */
    override fun createOrUpdate(scale: SavedWeightScale) {
        val weightScale = weightScaleDAO
            .getByBluetoothAddress(scale.macAddress)
            ?.also {
                it.deviceId = scale.deviceId
                it.macAddress = scale.macAddress
                it.serialNumber = scale.serialNumber
                it.firstConnection = scale.firstConnection
                it.lastSyncTime = scale.lastSyncTime?.toLongMillis()
            }
            ?: scale.toRealmWeightScale()

        weightScaleDAO.save(weightScale)
    }

    override fun getAll(): List<SavedWeightScale> {
        return weightScaleDAO.getAll().map { it.toSavedWeightScale() }.toList()
    }

    override fun getByBluetoothAddress(bluetoothAddress: String): SavedWeightScale? {
        return weightScaleDAO.getByBluetoothAddress(bluetoothAddress)?.toSavedWeightScale()
    }

    /**
     * Does nothing when no record has the scale's MAC address.
     */
    override fun remove(scale: SavedWeightScale) {
        val weightScale = weightScaleDAO.getByBluetoothAddress(scale.macAddress)
        if (weightScale != null) {
            weightScaleDAO.delete(listOf(weightScale))
        }
    }

    private fun SavedWeightScale.toRealmWeightScale() = RealmWeightScale(
        deviceId = deviceId,
        macAddress = macAddress,
        serialNumber = serialNumber,
        firstConnection = firstConnection,
        lastSyncTime = lastSyncTime?.toLongMillis(),
    )

    /**
     * The fourth argument is always null here, and a missing serial number becomes an empty
     * string.
     */
    private fun RealmWeightScale.toSavedWeightScale() = SavedWeightScale(
        deviceId,
        macAddress,
        firstConnection,
        null,
        serialNumber ?: "",
        lastSyncTime?.toInstant()?.atZone(ZoneId.of(CurrentTime.clock.zone.id)),
    )

    /**
     * Only the instant survives, so the offset is lost. For example, 10:00+02:00 and 08:00Z store
     * the same millis.
     */
    private fun ZonedDateTime?.toLongMillis(): Long? =
        this?.toInstant()?.toEpochMilli()

    private fun Long?.toInstant(): Instant? =
        this?.let { Instant.ofEpochMilli(it) }
}
