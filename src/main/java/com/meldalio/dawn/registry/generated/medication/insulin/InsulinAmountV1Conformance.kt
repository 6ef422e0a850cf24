/*
 * Exposes a stored InsulinAmountV1 through InsulinAmountConformance; asLatest returns that same
 * wrapper instead of rewrapping value().
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.Decimal

data class InsulinAmountV1Conformance(
    val value: InsulinAmountV1
) : InsulinAmountConformance {
    override fun value(): Decimal = value.value

    override fun asLatest(): InsulinAmountV1 = value
}
