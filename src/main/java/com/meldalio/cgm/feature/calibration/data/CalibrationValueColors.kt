/*
 * Holds the display color resource for a calibration value, which is computed once per channel.
 */
package com.meldalio.cgm.feature.calibration.data

import androidx.annotation.ColorRes

public data class CalibrationValueColors internal constructor(
    @ColorRes private val gcChannel1ColorRes: Int,
    @ColorRes private val gcChannel2ColorRes: Int,
) {
    init {
        // Throws IllegalStateException if the two channels resolve to different colors, so a
        // mismatch fails when the object is created.
        check(gcChannel1ColorRes == gcChannel2ColorRes)
    }

    @get:ColorRes
    public val glucoseConcentrationColorRes: Int
        get() {
            check(gcChannel1ColorRes == gcChannel2ColorRes)
            return gcChannel1ColorRes
        }
}
