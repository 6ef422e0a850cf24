/*
 * Tags for a CGM's foreground work, one for calibration and one for value and trend, each carrying
 * the CGM's id while toString returns only a fixed label.
 */
package com.meldalio.cgm.common.foreground

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.foreground.ForegroundTag

sealed class CgmForegroundTag : ForegroundTag {
    abstract val cgmId: CgmId

    data class Calibration(override val cgmId: CgmId) : CgmForegroundTag() {
        override fun toString(): String {
            return "Calibration"
        }
    }

    data class ValueAndTrend(override val cgmId: CgmId) : CgmForegroundTag() {
        override fun toString(): String {
            return "Value and Trend"
        }
    }
}
