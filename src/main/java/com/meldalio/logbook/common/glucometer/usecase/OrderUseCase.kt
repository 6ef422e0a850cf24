/*
 * Decides whether a glucometer can be offered as a free order. All three conditions must hold: no
 * meter of that type is stored, the availability checker allows a free order for the id, and
 * shouldReceiveRocheAds is true. The && chain stops at the first false.
 */
package com.meldalio.logbook.common.glucometer.usecase

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import javax.inject.Inject

class OrderUseCase @Inject constructor(
    private val availabilityChecker: GlucometerAvailabilityChecker,
    private val connectedGlucometerStore: ConnectedGlucometerStore,
    private val rocheOrderState: RocheOrderState,
) {

    fun canBeOrderedForFree(glucometerId: String): Boolean {
        return !connectedGlucometerStore.isMeterOfTypeStored(glucometerId) &&
            availabilityChecker.isOrderForFreeAvailable(glucometerId) &&
            rocheOrderState.shouldReceiveRocheAds
    }
}
