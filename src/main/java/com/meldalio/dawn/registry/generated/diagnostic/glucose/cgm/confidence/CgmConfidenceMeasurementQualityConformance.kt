package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

/**
 * This interface represents the CGM Confidence - Measurement quality. This is a diagnostic
 * attribute associated with the Diagnostics - CGM Confidence condition. It contains
 * the measurement quality.
 *
 */
public sealed interface CgmConfidenceMeasurementQualityConformance {

  /**
   * Returns the current value of a CGM Confidence - Measurement quality.
   *
   * Measurement quality. This value is associated with
   * the measurement quality
   *
   */
  public fun value(): Float

  /**
   * Mandatory conversion between the current version of the data model and the latest
   * version. Every conformance must implement how to go from its version to the latest
   * version of the data model.
   */
  public fun asLatest(): CgmConfidenceMeasurementQualityV1 =
      CgmConfidenceMeasurementQualityV1(
          value = value(),
      )
}
