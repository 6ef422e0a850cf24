/*
 * Version 1 of GlucoseConcentrationTrend, holding a single Float.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

/**
 * As an inline value class, it is usually stored on the JVM as a bare float with no wrapper
 * object.
 */
@JvmInline
value class GlucoseConcentrationTrendV1(
    val value: Float,
) {
    /**
     * The empty companion gives extension functions a GlucoseConcentrationTrendV1.Companion
     * receiver.
     */
    companion object
}
