/*
 * Reads an insulin amount without depending on its version; asLatest wraps value() in
 * InsulinAmountV1.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.quanoto.rmf.dawn.datapoint.Decimal

sealed interface InsulinAmountConformance {
    fun value(): Decimal

    fun asLatest(): InsulinAmountV1 = InsulinAmountV1(value = value())
}
