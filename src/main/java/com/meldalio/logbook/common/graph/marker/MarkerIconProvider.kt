/*
 * Maps marker icon types to Android resource ids: a colour for BGM dots, and drawables for CGM
 * icons and for highlighted BGM and CGM icons. The BG_ types map onto the AGP foreground zone
 * palette, so orange, yellow, green, red and dark red follow very high, high, in range, low and
 * very low. Only the CGM lookups cover every type; the BGM lookups accept only BG_ types.
 */
package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.agpcolors.AgpForeground
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.marker.MarkerIconType.ACTIVITY
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_DARK_RED
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_GREEN
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_ORANGE
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_RED
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BG_YELLOW
import com.meldalio.logbook.common.graph.marker.MarkerIconType.BOLUS
import com.meldalio.logbook.common.graph.marker.MarkerIconType.CARBS
import com.meldalio.logbook.common.graph.marker.MarkerIconType.PEN_BASAL

/**
 * Provides styling and named resources for marker types including
 * colors and icons for different marker types.
 */
class MarkerIconProvider {
    /**
     * BGM markers here are coloured dots, so only BG_ types have a colour and any action type
     * throws IllegalArgumentException.
     */
    fun bgmColor(markerIconType: MarkerIconType): Int =
        when (markerIconType) {
            BG_GREEN -> AgpForeground.Light.inRangeColorRes
            BG_ORANGE -> AgpForeground.Light.veryHighColorRes
            BG_RED -> AgpForeground.Light.lowColorRes
            BG_DARK_RED -> AgpForeground.Light.veryLowColorRes
            BG_YELLOW -> AgpForeground.Light.highColorRes
            else -> throw IllegalArgumentException("There is no style for icon with this name: $markerIconType")
        }

    /**
     * This when covers all nine types with no else branch, so adding an enum value stops it
     * compiling until the new value gets an icon.
     */
    fun cgmIconRes(markerIconType: MarkerIconType): Int =
        when (markerIconType) {
            BG_GREEN -> R.drawable.ic_marker_cgm_bg_agp_green
            BG_ORANGE -> R.drawable.ic_marker_cgm_bg_agp_orange
            BG_RED -> R.drawable.ic_marker_cgm_bg_agp_red
            BG_DARK_RED -> R.drawable.ic_marker_cgm_bg_agp_dark_red
            BG_YELLOW -> R.drawable.ic_marker_cgm_bg_agp_yellow
            BOLUS -> R.drawable.ic_marker_bolus_agp
            PEN_BASAL -> R.drawable.ic_marker_basal_agp
            CARBS -> R.drawable.ic_marker_carbs_agp
            ACTIVITY -> R.drawable.ic_marker_activity_agp
        }

    /**
     * Highlighted BGM variant; like bgmColor it accepts only BG_ types and throws for any other.
     */
    fun highlightedBgmIconRes(markerIconType: MarkerIconType): Int =
        when (markerIconType) {
            BG_GREEN -> R.drawable.ic_marker_bgm_bg_agp_green_highlighted
            BG_ORANGE -> R.drawable.ic_marker_bgm_bg_agp_orange_highlighted
            BG_RED -> R.drawable.ic_marker_bgm_bg_agp_red_highlighted
            BG_DARK_RED -> R.drawable.ic_marker_bgm_bg_agp_dark_red_highlighted
            BG_YELLOW -> R.drawable.ic_marker_bgm_bg_agp_yellow_highlighted
            else -> throw IllegalArgumentException("There is no highlighted style for icon with this name: $markerIconType")
        }

    /**
     * Highlighted CGM variant, also covering every type, so action icons have a highlighted
     * drawable too.
     */
    fun highlightedCgmIconRes(markerIconType: MarkerIconType): Int =
        when (markerIconType) {
            BG_GREEN -> R.drawable.ic_marker_cgm_bg_agp_green_highlighted
            BG_ORANGE -> R.drawable.ic_marker_cgm_bg_agp_orange_highlighted
            BG_RED -> R.drawable.ic_marker_cgm_bg_agp_red_highlighted
            BG_DARK_RED -> R.drawable.ic_marker_cgm_bg_agp_dark_red_highlighted
            BG_YELLOW -> R.drawable.ic_marker_cgm_bg_agp_yellow_highlighted
            BOLUS -> R.drawable.ic_marker_bolus_agp_highlighted
            PEN_BASAL -> R.drawable.ic_marker_basal_agp_highlighted
            CARBS -> R.drawable.ic_marker_carbs_agp_highlighted
            ACTIVITY -> R.drawable.ic_marker_activity_agp_highlighted
        }
}
