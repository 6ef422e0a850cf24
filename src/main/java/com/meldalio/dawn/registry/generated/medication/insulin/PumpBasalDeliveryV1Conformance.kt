/*
 * Exposes a stored PumpBasalDeliveryV1 through PumpBasalDeliveryConformance, forwarding
 * amountPerHour and returning the wrapped value from asLatest rather than rebuilding it.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.PumpBasalDeliveryV1

data class PumpBasalDeliveryV1Conformance(
    val value: PumpBasalDeliveryV1
) : PumpBasalDeliveryConformance {
    override fun amountPerHour(): InsulinAmountV1 = value.amountPerHour

    override fun asLatest(): PumpBasalDeliveryV1 = value
}
