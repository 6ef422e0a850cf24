/*
 * Records an insulin entry marked erroneous, where amount and brand may be null.
 */
package com.quanoto.rmf.dawn.registry.generated.medication.insulin

import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand

public data class InsulinErroneous(
	val isTimeProvided: Boolean,
	val amount: InsulinAmount?,
	val brand: InsulinBrand?,
) {
	public companion object
}
