/*
 * Decides whether a glucometer model may be ordered for free, by requiring that no stored device
 * has that model, the checker allows a free order for its id, and Roche ads are enabled.
 */
package com.meldalio.logbook.common.glucometer.usecase

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceOrderUseCase
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.glucometer.RocheOrderState
import javax.inject.Inject

class GlucometerOrderUseCase @Inject constructor(
    private val availabilityChecker: GlucometerAvailabilityChecker,
    private val rocheOrderState: RocheOrderState,
    private val deviceStore: DeviceStore,
) : DeviceOrderUseCase {

    override suspend fun canBeOrderedForFree(deviceModel: DeviceModel): Boolean {
        // The && chain short-circuits, so an already-stored model skips the other checks, while an
        // empty store passes this first one.
        return deviceStore.devices().none { it.modelIdentifier == deviceModel } &&
                availabilityChecker.isOrderForFreeAvailable(deviceModel.id) &&
                rocheOrderState.shouldReceiveRocheAds
    }
}
