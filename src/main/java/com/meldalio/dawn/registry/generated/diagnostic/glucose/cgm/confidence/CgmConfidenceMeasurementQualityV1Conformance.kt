package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

/**
 * Version 1 of the conformance specification for the CGM Confidence - Measurement quality.
 *
 */
public data class CgmConfidenceMeasurementQualityV1Conformance(
  public val `value`: CgmConfidenceMeasurementQualityV1,
) : CgmConfidenceMeasurementQualityConformance {
  override fun value(): Float = value.`value`

  /**
   * V1 is the latest version, so the stored value is returned without rebuilding.
   */
  override fun asLatest(): CgmConfidenceMeasurementQualityV1 = value
}
