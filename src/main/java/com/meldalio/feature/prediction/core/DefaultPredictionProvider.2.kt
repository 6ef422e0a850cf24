package com.meldalio.feature.prediction.core

import com.meldalio.ui.components.graph.api.entity.Coordinate
import com.meldalio.ui.components.therapygraph.TherapyGraph

/**
 * Strict comparison, so a coordinate exactly at the axis maximum returns false.
 */
fun Coordinate.isAboveMax(): Boolean = this > TherapyGraph.Y_AXIS.max
