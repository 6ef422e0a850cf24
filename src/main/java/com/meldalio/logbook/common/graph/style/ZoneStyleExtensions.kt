/*
 * Maps each ZoneStyle to the Android resource ids for its colour and its indicator icon.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.marker.ZoneStyle

/**
 * Gives a colour resource id, not a resolved colour value.
 */
val ZoneStyle.color: Int
    get() = when (this) {
        ZoneStyle.RED -> R.color.cgm_red
        ZoneStyle.ORANGE -> R.color.cgm_orange
        ZoneStyle.GREEN -> R.color.cgm_green
    }

/**
 * Gives a drawable resource id for the zone's indicator.
 */
val ZoneStyle.indicatorIcon: Int
    get() = when (this) {
        ZoneStyle.RED -> R.drawable.ic_cgm_indicator_red
        ZoneStyle.ORANGE -> R.drawable.ic_cgm_indicator_orange
        ZoneStyle.GREEN -> R.drawable.ic_cgm_indicator_green
    }
