/*
 * Wraps one Float in an inline value class serialized by PercentageV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.arithmetic.ratio

import kotlinx.serialization.Serializable

@JvmInline
@Serializable(with = PercentageV1KSerializer::class)
value class Percentage(val value: Float)
