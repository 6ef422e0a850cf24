/*
 * Inline value class marking one string of content as a DataPointValue.
 */
package com.meldalio.dawn.registry.generated.diagnostic.nutrition

import com.quanoto.rmf.dawn.datapoint.DataPointValue

import kotlin.jvm.JvmInline

@JvmInline
value class MealDescription(val content: String) : DataPointValue
