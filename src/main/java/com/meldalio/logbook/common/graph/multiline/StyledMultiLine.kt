/*
 * Pairs one multi-line data series with the LineStyle used to draw it.
 */
package com.meldalio.logbook.common.graph.multiline

data class StyledMultiLine<T : GraphEntry>(
    val multiLine: MultiLine<T>,
    val lineStyle: LineStyle
)
