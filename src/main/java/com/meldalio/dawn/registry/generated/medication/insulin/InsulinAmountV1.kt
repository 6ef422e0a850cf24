/*
 * Inline value class around one Decimal insulin amount, often unboxed at runtime.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.Decimal

@JvmInline
value class InsulinAmountV1(
    val value: Decimal
) {
    companion object
}
