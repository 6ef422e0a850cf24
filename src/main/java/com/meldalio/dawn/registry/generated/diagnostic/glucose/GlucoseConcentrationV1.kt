/*
 * Version 1 of GlucoseConcentration, holding a single Float.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose

/**
 * As an inline value class, it is usually stored on the JVM as a bare float with no wrapper
 * object.
 */
@JvmInline
value class GlucoseConcentrationV1(
    val value: Float,
) {
    /**
     * The empty companion gives extension functions a GlucoseConcentrationV1.Companion receiver.
     */
    companion object
}
