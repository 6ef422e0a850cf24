/*
 * Layer values for graph elements, from TARGET_SECTION at -1 up to GRAPH_INDICATOR at 40.
 */
package com.meldalio.logbook.common.graph.helper

object DrawOrder {
    const val TIME_SECTION_LIMIT_LINE = 1f
    const val TARGET_SECTION = -1f
    const val ACTIVITY_SECTION = 2f
    /**
     * This shares value 1 with TIME_SECTION_LIMIT_LINE.
     */
    const val GLUCOSE_LIMIT_LINE = 1f
    const val OUT_OF_BOUNDS_INDICATOR = 30f
    const val CGM_CURVE = 10f
    const val BGM_CONNECTED_LINE = 11f
    const val GRAPH_INDICATOR = 40f
    /**
     * Marker layers run from 19 to 23, one step apart.
     */
    const val ACTIVITY_MARKER = 19f
    const val CARBS_MARKER = 20f
    const val BG_MARKER = 21f
    const val PEN_BASAL_MARKER = 22f
    const val BOLUS_MARKER = 23f
}
