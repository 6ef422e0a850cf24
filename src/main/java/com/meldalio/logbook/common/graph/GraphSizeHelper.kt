/*
 * Holds the fixed viewport offsets for the graph: the maximum BGM entry gap on x, and 600 y units
 * vertically.
 */
package com.meldalio.logbook.common.graph

import com.meldalio.logbook.common.graph.linedata.MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES
import com.meldalio.ui.components.graph.api.entity.ViewPortOffSets
import com.meldalio.ui.components.graph.api.entity.asY
import com.meldalio.ui.components.therapygraph.coordinate.asX

object GraphSizeHelper {
    private val VIEW_PORT_Y_OFFSET = 600.asY

    val VIEWPORT_OFFSETS = ViewPortOffSets(
        MAXIMUM_DISTANCE_BETWEEN_BGM_ENTRIES.asX,
        VIEW_PORT_Y_OFFSET,
    )
}
