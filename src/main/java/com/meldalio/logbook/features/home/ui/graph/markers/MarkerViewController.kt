/*
 * Describes a marker view: a replaceable list of grouped markers, and highlighting that is added
 * or removed by an x coordinate.
 */
package com.meldalio.logbook.features.home.ui.graph.markers

import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers

interface MarkerViewController {
    var markers: List<GroupedMarkers>

    fun highlightAtPositionX(x: Float)

    fun removeHighlightAtPositionX(x: Float)
}
