/*
 * Attaches a LineStyle to a MultiLine so the line carries its own styling.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

data class StyledMultiLine<T : GraphEntry>(val multiLine: MultiLine<T>, val lineStyle: LineStyle)
