package com.meldalio.bluecandy.service.glucose.glucosemeassurement

/**
 * The glucose concentration of a Glucose Measurement: an SFLOAT in kg/L or mol/L, with the sample
 * type and location that share one byte on the wire.
 */
data class GlucoseConcentration(
    val value: Float,
    val unit: Unit,
    val type: Type,
    val sampleLocation: SampleLocation,
) {
    enum class Unit {
        KG_PER_L,
        MOL_PER_L,
    }

    enum class Type {
        CAPILLARY_WHOLE_BLOOD,
        CAPILLARY_PLASMA,
        VENOUS_WHOLE_BLOOD,
        VENOUS_PLASMA,
        ARTERIAL_WHOLE_BLOOD,
        ARTERIAL_PLASMA,
        UNDETERMINED_WHOLE_BLOOD,
        UNDETERMINED_PLASMA,
        INTERSTITIAL_FLUID,
        CONTROL_SOLUTION,
        RESERVED,
    }

    enum class SampleLocation {
        FINGER,
        ALTERNATE_SITE_TEST,
        EARLOBE,
        CONTROL_SOLUTION,
        VALUE_NOT_AVAILABLE,
        RESERVED,
    }
}
