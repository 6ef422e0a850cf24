/*
 * Holds an insulin entry with a flag for whether a time was given, plus an optional amount and
 * brand.
 */
package com.meldalio.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

data class InsulinErroneous(
    val isTimeProvided: Boolean,
    val amount: InsulinAmount?,
    val brand: InsulinBrand?,
) {
    companion object;
}
