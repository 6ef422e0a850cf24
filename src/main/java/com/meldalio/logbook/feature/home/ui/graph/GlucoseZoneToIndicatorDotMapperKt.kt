/*
 * Maps each glucose concentration zone to the drawable resource for its AGP indicator dot, one
 * colour per zone, from dark red for HYPO to orange for HYPER.
 */
@file:JvmName("GlucoseZoneToIndicatorDotMapperKt")

package com.meldalio.logbook.feature.home.ui.graph

import androidx.annotation.DrawableRes
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.measurement.glucose.zone.GlucoseConcentrationZone

@DrawableRes
fun GlucoseConcentrationZone.agpIndicatorDotIconRes(): Int =
    when (this) {
        GlucoseConcentrationZone.HYPO -> R.drawable.ic_cgm_indicator_agp_dark_red
        GlucoseConcentrationZone.BELOW_TARGET -> R.drawable.ic_cgm_indicator_agp_red
        GlucoseConcentrationZone.IN_TARGET_RANGE -> R.drawable.ic_cgm_indicator_agp_green
        GlucoseConcentrationZone.ABOVE_TARGET -> R.drawable.ic_cgm_indicator_agp_yellow
        GlucoseConcentrationZone.HYPER -> R.drawable.ic_cgm_indicator_agp_orange
        // UNKNOWN has no dot, so callers must filter it out beforehand or handle this exception.
        GlucoseConcentrationZone.UNKNOWN -> throw IllegalArgumentException("Cannot map $this to a DrawableRes")
    }
