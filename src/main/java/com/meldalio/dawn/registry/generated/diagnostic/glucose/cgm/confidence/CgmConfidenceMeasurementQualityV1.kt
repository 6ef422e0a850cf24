package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

/**
 * Version 1 of the specification for the CGM Confidence - Measurement quality.
 *
 */
@JvmInline
public value class CgmConfidenceMeasurementQualityV1(
  /**
   * Measurement quality. This value is associated with
   * the measurement quality
   *
   */
  public val `value`: Float,
)
