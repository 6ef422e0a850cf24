/*
 * Icon kinds for graph markers, each with a draw order; highestDrawOrder is the largest, 3, from
 * BOLUS.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

enum class MarkerIconType(val drawOrder: Int) {
    BG_GREEN(1), BG_ORANGE(1), BG_RED(1),
    PEN_BASAL(2), BOLUS(3),
    CARBS(0);

    companion object {
        val highestDrawOrder = checkNotNull(values().maxByOrNull { it.drawOrder }?.drawOrder)
        { "There has to be a highest draworder!"}
    }
}
