/*
 * Holds the drawable content of one graph: the styled CGM curve, grouped markers, an optional
 * connected line and out-of-bounds indicators.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.bgmlines.SimpleGraphEntry
import com.meldalio.logbook.common.graph.curve.CgmGraphEntry
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.multiline.StyledMultiLine
import com.meldalio.logbook.common.graph.outofbounds.OutOfBoundsIndicator

public data class GraphData(
    public val styledCgmCurve: StyledMultiLine<CgmGraphEntry>,
    public val markers: List<GroupedMarkers>,
    public val connectedLine: StyledMultiLine<SimpleGraphEntry>?,
    public val outOfBoundsIndicators: List<OutOfBoundsIndicator>,
)
