/*
 * Data class pairing a UShort time offset with a status and an optional, nullable measurement
 * quality.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatus
import datamodel.OriginProperty

public data class CgmConfidenceSpecificExtra(
    val timeOffset: UShort,
    val quality: CgmConfidenceMeasurementQuality?,
    val status: CgmConfidenceStatus,
) : OriginProperty {
  public companion object
}
