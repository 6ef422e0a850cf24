/*
 * Inline wrapper around one Float trend value, serialized by
 * GlucoseConcentrationTrendV1KSerializer.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

@kotlin.jvm.JvmInline
value class GlucoseConcentrationTrend(val value: Float) {
    companion object
}
