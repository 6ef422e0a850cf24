/*
 * Plain x/y point for BGM line entries, with coordinates given directly.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.bgmlines

import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GraphEntry

data class SimpleGraphEntry(
    override val x: Float,
    override val y: Float
) : GraphEntry
