/*
 * Records the newest synced measurement or calibration on a stored CGM device, then saves the
 * device. Each overload loads every CgmDevice trait, picks the one with the given store id, and
 * moves its per-kind marker and lastSyncTime forward only.
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId
import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.cgm.api.devicestore.LastSyncData
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import java.time.OffsetDateTime

class UpdateLastSyncUseCase(private val deviceStore: DeviceStore) {

    suspend operator fun invoke(
        deviceStoreId: DeviceId,
        time: OffsetDateTime,
        measurementId: CgmMeasurementId,
    ) {
        val query = DeviceTraitOperation(
            deviceStore = deviceStore,
            predicate = { true },
            traitClass = CgmDevice::class.java
        )
        // first throws NoSuchElementException if no CgmDevice has this store id.
        val device = query.get().first { it.storeId == deviceStoreId }
        // The update happens only when the time is strictly newer, so an equal time keeps the old
        // id. For example, stored 10:00 and incoming 09:55 leaves both fields unchanged.
        if (time > device.lastSyncedMeasurement.timestampOrMin()) {
            device.lastSyncedMeasurement = LastSyncData(measurementId, time)
        }
        if (time > (device.lastSyncTime ?: OffsetDateTime.MIN)) {
            device.lastSyncTime = time
        }

        // The device is saved even when neither field changed.
        deviceStore.save(device)
    }

    suspend operator fun invoke(
        deviceStoreId: DeviceId,
        time: OffsetDateTime,
        calibrationId: CgmCalibrationId,
    ) {
        val query = DeviceTraitOperation(
            deviceStore = deviceStore,
            predicate = { true },
            traitClass = CgmDevice::class.java
        )
        val device = query.get().first { it.storeId == deviceStoreId }
        if (time > device.lastSyncedCalibration.timestampOrMin()) {
            device.lastSyncedCalibration = LastSyncData(calibrationId, time)
        }
        if (time > (device.lastSyncTime ?: OffsetDateTime.MIN)) {
            device.lastSyncTime = time
        }

        deviceStore.save(device)
    }

    /**
     * A missing LastSyncData counts as OffsetDateTime.MIN, so the first real time always wins the
     * comparison.
     */
    private fun <T> LastSyncData<T>?.timestampOrMin(): OffsetDateTime =
        this?.timestamp ?: OffsetDateTime.MIN
}
