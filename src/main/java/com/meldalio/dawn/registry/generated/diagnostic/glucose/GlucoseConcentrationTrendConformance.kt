package com.meldalio.dawn.registry.generated.diagnostic.glucose

interface GlucoseConcentrationTrendConformance {
    /**
     * Represent this conformance as the latest version of the data type.
     */
    fun asLatest(): GlucoseConcentrationTrendV1 = GlucoseConcentrationTrendV1(value())

    /**
     * The only required member; the default asLatest() rebuilds the V1 type from it.
     */
    fun value(): Float
}
