/*
 * Reads basal delivery without depending on its version; asLatest rebuilds a PumpBasalDeliveryV1
 * from amountPerHour, an InsulinAmountV1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.PumpBasalDeliveryV1

sealed interface PumpBasalDeliveryConformance {
    fun amountPerHour(): InsulinAmountV1

    fun asLatest(): PumpBasalDeliveryV1 = PumpBasalDeliveryV1(amountPerHour = amountPerHour())
}
