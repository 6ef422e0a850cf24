package com.meldalio.logbook.common.graph.multiline

/**
 * Each inner list holds the entries of one part of the line.
 */
data class MultiLine<T : GraphEntry>(val parts: List<List<T>>)
