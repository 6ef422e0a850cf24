/*
 * Holds the formatted text for a calibration value; both channel strings must be equal, which is
 * checked on construction and on each read.
 */
package com.meldalio.cgm.feature.calibration.data

public data class CalibrationValueStrings internal constructor(
    private val gcChannel1String: String,
    private val gcChannel2String: String,
) {
    init {
        check(gcChannel1String == gcChannel2String)
    }

    public val glucoseConcentrationString: String
        get() {
            check(gcChannel1String == gcChannel2String)
            return gcChannel1String
        }
}
