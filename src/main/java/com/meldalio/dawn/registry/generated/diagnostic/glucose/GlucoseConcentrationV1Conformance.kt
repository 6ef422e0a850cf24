package com.meldalio.dawn.registry.generated.diagnostic.glucose

// Conformance backed directly by version 1 of the data type.
data class GlucoseConcentrationV1Conformance(
    val value: GlucoseConcentrationV1,
) : GlucoseConcentrationConformance {
    /**
     * Skips the interface default and hands back the held value without rewrapping.
     */
    override fun asLatest(): GlucoseConcentrationV1 = value

    override fun value(): Float {
        return value.value
    }
}
