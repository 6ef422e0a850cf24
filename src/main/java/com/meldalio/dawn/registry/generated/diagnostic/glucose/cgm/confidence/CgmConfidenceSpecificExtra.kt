package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.quanoto.rmf.dawn.datapoint.MetaValue
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus

/**
 * Specific extra data for a CGM confidence value.
 */
public data class CgmConfidenceSpecificExtra(
    /**
     * Confidence time offset.
     */
    public val timeOffset: UShort,
    /**
     * Confidence measurement quality. See [CgmConfidenceMeasurementQuality] for details.
     */
    public val quality: CgmConfidenceMeasurementQuality?,
    /**
     * Confidence measurement status. See [CgmConfidenceStatus] for details.
     */
    public val status: CgmConfidenceStatus,
) : MetaValue {
    /**
     * Empty companion allows extension members on the Companion. quality is the only nullable
     * field; timeOffset and status are always present.
     */
    public companion object
}
