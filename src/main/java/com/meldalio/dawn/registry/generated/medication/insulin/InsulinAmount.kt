/*
 * Wraps a Decimal as a separate insulin amount type.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.Decimal

@JvmInline
value class InsulinAmount(val value: Decimal) {
    companion object
}
