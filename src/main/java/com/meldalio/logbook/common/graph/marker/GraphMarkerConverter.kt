package com.meldalio.logbook.common.graph.marker

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.graph.api.entity.Point
import com.meldalio.ui.components.therapygraph.coordinate.getAsX
import com.meldalio.ui.components.therapygraph.coordinate.getAsY

/**
 * Places a reading at its time on x and its glucose value on y.
 */
private val CgmEntry.position: Point
    get() =
        Point(
            x = dateTime.getAsX(),
            y = value.getAsY(),
        )

/**
 * Only the x position comes from the entry's time.
 */
val ReadonlyEntry.xPosition: Coordinate
    get() = dateTime.value.getAsX()
