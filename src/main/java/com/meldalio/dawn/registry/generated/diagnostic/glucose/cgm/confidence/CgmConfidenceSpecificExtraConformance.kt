package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtraV1

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatusV1

/**
 * This interface represents the CGM Confidence - Specific extra. This is a diagnostic
 * condition on which multiple register can be associated. It represents
 * the characteristics of a CGM Confidence.
 *
 */
public sealed interface CgmConfidenceSpecificExtraConformance {

  /**
   * Returns the current value of a CGM Confidence - Specific extra.
   *
   * Number of minutes from the start of the measurument
   *
   */
  public fun timeOffset(): UShort

  /**
   * Returns the current value of a CGM Confidence - Specific extra.
   *
   * See [CgmConfidenceMeasurementQualityRegister]().
   *
   */
  public fun quality(): CgmConfidenceMeasurementQualityV1?

  /**
   * Returns the current value of a CGM Confidence - Specific extra.
   *
   * See [CgmConfidenceStatusRegister]().
   *
   */
  public fun status(): CgmConfidenceStatusV1

  /**
   * Mandatory conversion between the current version of the data model and the latest
   * version. Every conformance must implement how to go from its version to the latest
   * version of the data model.
   */
  public fun asLatest(): CgmConfidenceSpecificExtraV1 =
      CgmConfidenceSpecificExtraV1(
          timeOffset = timeOffset(),
          quality = quality(),
          status = status(),
      )
}
