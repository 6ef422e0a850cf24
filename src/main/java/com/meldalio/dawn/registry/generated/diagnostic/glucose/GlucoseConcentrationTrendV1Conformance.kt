package com.meldalio.dawn.registry.generated.diagnostic.glucose

// Conformance backed directly by version 1 of the data type.
data class GlucoseConcentrationTrendV1Conformance(
    val value: GlucoseConcentrationTrendV1,
) : GlucoseConcentrationTrendConformance {
    /**
     * Returns the stored instance directly rather than constructing a new one from value().
     */
    override fun asLatest(): GlucoseConcentrationTrendV1 = value

    override fun value(): Float {
        return value.value
    }
}
