/*
 * Inline value class marking one CarbohydrateAmount as a DataPointValue.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import kotlin.jvm.JvmInline

@JvmInline
value class Carbohydrates(val amount: CarbohydrateAmount) : DataPointValue
