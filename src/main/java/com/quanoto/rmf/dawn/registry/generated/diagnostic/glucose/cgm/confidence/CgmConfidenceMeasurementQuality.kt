/*
 * Inline value class wrapping a single Float quality value.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence

@JvmInline
public value class CgmConfidenceMeasurementQuality(
    public val `value`: Float
) {
  public companion object
}
