/*
 * Turns a glucose zone into the drawable for its AGP indicator dot.
 */
package com.meldalio.logbook.feature.home.ui.graph

import androidx.annotation.DrawableRes
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

class GlucoseZoneToIndicatorDotMapper {
    /**
     * Delegates to agpIndicatorDotIconRes, so an UNKNOWN zone throws IllegalArgumentException here
     * too.
     */
    @DrawableRes
    fun getDot(
        glucoseConcentrationZone: GlucoseConcentrationZone
    ): Int = glucoseConcentrationZone.agpIndicatorDotIconRes()

}
