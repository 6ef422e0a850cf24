/*
 * Inline value class holding one float, the amount that Carbohydrates carries.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import kotlin.jvm.JvmInline

@JvmInline
value class CarbohydrateAmount(val value: Float)
