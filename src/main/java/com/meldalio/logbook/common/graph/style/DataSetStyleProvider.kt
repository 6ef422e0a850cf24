/*
 * Declares graph data-set styling: normal and highlighted marker styles per icon type, line styles
 * for the CGM curve and connected BGM points, and upper and lower out-of-bounds indicator styles.
 */
package com.meldalio.logbook.common.graph.style

import com.meldalio.logbook.common.graph.marker.MarkerIconType
import com.meldalio.ui.components.graph.api.style.LineStyle
import com.meldalio.ui.components.graph.api.style.ScatterStyle

interface DataSetStyleProvider {
    fun getMarkerStyle(markerIconType: MarkerIconType): ScatterStyle
    fun getHighlightedMarkerStyle(markerIconType: MarkerIconType): ScatterStyle
    val cgmCurveStyle: LineStyle
    val connectedBgmLineStyle: LineStyle
    val upperBoundIndicatorStyle: ScatterStyle
    val lowerBoundIndicatorStyle: ScatterStyle
}
