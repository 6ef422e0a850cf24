/*
 * Wraps a BigDecimal insulin quantity. toString prints plain digits, so 1E+1 shows as value=10.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import java.math.BigDecimal
import kotlin.jvm.JvmInline

@JvmInline
value class InsulinAmount(
    val value: BigDecimal,
) {
    override fun toString(): String = "InsulinAmount(value=${value.toPlainString()})"

    companion object
}
