/*
 * Icon kinds for graph markers. drawOrder becomes each scatter data set's draw order; the BG
 * colours share 21, with activity lowest at 19 and bolus highest at 23.
 */
package com.meldalio.logbook.common.graph.marker

enum class MarkerIconType(
    val drawOrder: Float,
) {
    BG_GREEN(drawOrder = 21f),
    BG_ORANGE(drawOrder = 21f),
    BG_YELLOW(drawOrder = 21f),
    BG_RED(drawOrder = 21f),
    BG_DARK_RED(drawOrder = 21f),
    PEN_BASAL(drawOrder = 22f),
    BOLUS(drawOrder = 23f),
    CARBS(drawOrder = 20f),
    ACTIVITY(drawOrder = 19f),
}
