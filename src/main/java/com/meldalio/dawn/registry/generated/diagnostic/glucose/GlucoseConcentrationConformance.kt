package com.meldalio.dawn.registry.generated.diagnostic.glucose

interface GlucoseConcentrationConformance {
    /**
     * Represent this conformance as the latest version of the data type.
     */
    fun asLatest(): GlucoseConcentrationV1 = GlucoseConcentrationV1(value())

    /**
     * The only required member; the default asLatest() wraps this Float in GlucoseConcentrationV1.
     */
    fun value(): Float
}
