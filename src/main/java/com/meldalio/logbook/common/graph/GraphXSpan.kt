/*
 * Plain value holding an x-axis span and a visible x range.
 */
package com.meldalio.logbook.common.graph

data class GraphXSpan(
    val fromX: Float,
    val toX: Float,
    val visibleXRange: Float
)
