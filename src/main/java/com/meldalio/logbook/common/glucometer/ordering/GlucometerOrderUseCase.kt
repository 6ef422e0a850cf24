/*
 * Answers whether a device model may be ordered for free by combining its activation state, the
 * checker's eligibility result and the Roche ad state.
 */
package com.meldalio.logbook.common.glucometer.ordering

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.DeviceOrderUseCase
import com.meldalio.logbook.common.devicestore.api.DeviceStore

class GlucometerOrderUseCase(
    private val glucometerOrderChecker: GlucometerOrderChecker,
    private val rocheOrderState: RocheOrderState,
    private val deviceStore: DeviceStore,
) : DeviceOrderUseCase {

    override suspend fun canBeOrderedForFree(model: DeviceModel): Boolean {
        // A model already in the device store is never free, and short-circuiting then skips the
        // checker and the ad state.
        val deviceIsAlreadyActivated = deviceStore.devices().any { it.modelIdentifier == model }

        return !deviceIsAlreadyActivated
                && glucometerOrderChecker.isOrderForFreeAvailable(model)
                && rocheOrderState.shouldReceiveRocheAds
    }
}
