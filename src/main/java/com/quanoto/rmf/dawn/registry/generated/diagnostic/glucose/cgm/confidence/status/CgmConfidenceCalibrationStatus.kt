/*
 * Two calibration states, each carrying the wire string that its V1 serializer writes.
 */
package com.quanoto.rmf.dawn.registry.generated.diagnostic.glucose.cgm.confidence.status

enum class CgmConfidenceCalibrationStatus(internal val serialName: String) {
    UNCALIBRATED("UNCALIBRATED"),
    CALIBRATED("CALIBRATED"),
    ;

    public companion object
}
