package com.meldalio.dawn.registry.generated.diagnostic.glucose

/**
 * <p>
 *  Represents a glucose concentration value.
 */
@kotlin.jvm.JvmInline
value class GlucoseConcentration(val value: Float) {
    /**
     * Empty companion object gives other files a place to attach extension members.
     */
    companion object
}
