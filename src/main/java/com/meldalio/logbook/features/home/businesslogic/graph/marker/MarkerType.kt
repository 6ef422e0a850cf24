/*
 * Marker kinds placed beside the CGM curve: bolus and pen basal above the baseline, carbs below.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

enum class MarkerType(
    val isAboveBaseLine: Boolean,
    val markerIconType: MarkerIconType
) {
    BOLUS(true, MarkerIconType.BOLUS),
    PEN_BASAL(true, MarkerIconType.PEN_BASAL),
    CARBS(false, MarkerIconType.CARBS)
}
