/*
 * Records a new last-sync time on the stored health-data provider device that has the given store
 * id.
 */
package com.meldalio.logbook.common.healthdataprovider.device

import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import java.time.OffsetDateTime

class UpdateHealthDataProviderLastSyncUseCase(
    private val deviceStore: DeviceStore
) {

    /**
     * The filter matches on storeId, and the block given to saveSingle writes lastSyncTime onto
     * the matched device.
     */
    suspend operator fun invoke(deviceId: DeviceId, lastSyncTime: OffsetDateTime) {
        DeviceTraitOperation(deviceStore, traitClass = HealthDataProviderDevice::class.java) {
            it.storeId == deviceId
        }.saveSingle { device ->
            device.lastSyncTime = lastSyncTime
        }
    }
}
