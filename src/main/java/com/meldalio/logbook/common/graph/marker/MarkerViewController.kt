/*
 * Contract for a view that holds grouped markers and toggles highlights at an x position.
 */
package com.meldalio.logbook.common.graph.marker

interface MarkerViewController {
    var markers: List<GroupedMarkers>
    fun highlightAtPositionX(x: Float)
    fun removeHighlightAtPositionX(x: Float)
}
