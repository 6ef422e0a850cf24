/*
 * Compares two successive values by delivery id. The Boolean in either input pair is ignored, and
 * the result always carries the current list unchanged.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery

internal class BolusDeliveryChangeDetector {
    // Pairs the current deliveries with whether any delivery was removed or added since the previous value.
    suspend operator fun invoke(
        previous: Pair<List<ActiveBolusDelivery>, Boolean>,
        current: Pair<List<ActiveBolusDelivery>, Boolean>
    ): Pair<List<ActiveBolusDelivery>, Boolean> {
        val previousDeliveries = previous.first
        val currentDeliveries = current.first

        val currentIds = currentDeliveries.map { it.id }
        val previousIds = previousDeliveries.map { it.id }
        val completed = previousDeliveries.filter { it.id !in currentIds }
        val added = currentDeliveries.filter { it.id !in previousIds }

        // For previous ids [1, 2] and current [2, 3], completed is [1] and added is [3], giving
        // true; the same ids in another order give false.
        return currentDeliveries to (completed.isNotEmpty() || added.isNotEmpty())
    }
}
