/*
 * Returns true while the viewport's x-axis maximum is below the graph space's maximum x; an equal
 * or greater value gives false.
 */
package com.meldalio.logbook.feature.home.businesslogic.usecase

import com.meldalio.ui.components.graph.api.GraphEvent
import com.meldalio.ui.components.graph.api.entity.Coordinate

class IsCompactBasedOnGraphScrollUseCase {

  operator fun invoke(
    scrollEvent: GraphEvent.ScrollEvent,
    graphSpaceMaxX: Coordinate
  ): Boolean = scrollEvent.viewPort.xAxis.max < graphSpaceMaxX
}
