/*
 * Wraps a version 1 specific-extra record so it meets the sealed conformance interface, with each
 * accessor reading the matching field of the wrapped record.
 */
package com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.CgmConfidenceSpecificExtraV1

import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status.CgmConfidenceStatusV1

/**
 * Version 1 of the conformance specification for the CGM Confidence - Specific extra.
 *
 */
public data class CgmConfidenceSpecificExtraV1Conformance(
  public val `value`: CgmConfidenceSpecificExtraV1,
) : CgmConfidenceSpecificExtraConformance {
  override fun timeOffset(): UShort = value.timeOffset

  /**
   * A null quality is passed through unchanged.
   */
  override fun quality(): CgmConfidenceMeasurementQualityV1? = value.quality

  override fun status(): CgmConfidenceStatusV1 = value.status

  /**
   * Returns the wrapped record itself instead of the interface default, which would build a new
   * record from the three accessors.
   */
  override fun asLatest(): CgmConfidenceSpecificExtraV1 = value
}
