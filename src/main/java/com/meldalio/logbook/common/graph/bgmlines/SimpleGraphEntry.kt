/*
 * Minimal GraphEntry holding only x and y; toMultiLine fills it from toX and toY.
 */
package com.meldalio.logbook.common.graph.bgmlines

import com.meldalio.logbook.common.graph.multiline.GraphEntry

data class SimpleGraphEntry(
    override val x: Float,
    override val y: Float,
) : GraphEntry
