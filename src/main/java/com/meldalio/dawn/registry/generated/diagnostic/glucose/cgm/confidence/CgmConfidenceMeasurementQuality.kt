package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

/**
 * CGM confidence measurement quality value.
 */
@JvmInline
public value class CgmConfidenceMeasurementQuality(public val value: Float) {
    /**
     * Empty companion allows extension members on CgmConfidenceMeasurementQuality.Companion.
     */
    public companion object
}
