/*
 * Lists the graph marker kinds, each pairing an icon type with whether it sits above the baseline;
 * only CARBS sits below it.
 */
package com.meldalio.logbook.common.graph.marker

enum class MarkerType(
    val isAboveBaseLine: Boolean,
    val markerIconType: MarkerIconType,
) {
    BOLUS(isAboveBaseLine = true, markerIconType = MarkerIconType.BOLUS),
    PEN_BASAL(isAboveBaseLine = true, markerIconType = MarkerIconType.PEN_BASAL),
    CARBS(isAboveBaseLine = false, markerIconType = MarkerIconType.CARBS),
    ACTIVITY(isAboveBaseLine = true, markerIconType = MarkerIconType.ACTIVITY),
}
