/*
 * Exposes the calibration-input safety section through one read-only property that implementers
 * supply.
 */
package com.meldalio.cgm.common.service.safety

public interface CalibrationSafety {
    public val calibrationInputSafetySection: CalibrationInputSafetySection
}
