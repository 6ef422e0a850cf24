/*
 * Maps each ZoneStyle to a colour resource and an indicator drawable resource. Both return
 * resource IDs, not resolved colours or drawables.
 */
package com.meldalio.logbook.features.home.ui.graph.markers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldalio.logbook.features.home.businesslogic.graph.marker.ZoneStyle

/**
 * Neither when has an else, so a new ZoneStyle value fails to compile until it is mapped in both
 * getters.
 */
@get:ColorRes
val ZoneStyle.color: Int
    get() {
        return when (this) {
            ZoneStyle.RED -> com.meldalio.logbook.features.home.ui.R.color.cgm_red
            ZoneStyle.ORANGE -> com.meldalio.logbook.features.home.ui.R.color.cgm_orange
            ZoneStyle.GREEN -> com.meldalio.logbook.features.home.ui.R.color.cgm_green
        }
    }

@get:DrawableRes
val ZoneStyle.indicatorIcon: Int
    get() {
        return when (this) {
            ZoneStyle.RED -> com.meldalio.logbook.features.home.ui.R.drawable.ic_cgm_indicator_red
            ZoneStyle.ORANGE -> com.meldalio.logbook.features.home.ui.R.drawable.ic_cgm_indicator_orange
            ZoneStyle.GREEN -> com.meldalio.logbook.features.home.ui.R.drawable.ic_cgm_indicator_green
        }
    }
