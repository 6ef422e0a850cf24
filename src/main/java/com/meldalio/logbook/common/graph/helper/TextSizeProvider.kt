/*
 * Exposes the label text size and the label margin factor as plain floats for graph code to read.
 */
package com.meldalio.logbook.common.graph.helper

interface TextSizeProvider {
    val graphLabelSize: Float
    val graphLabelMarginFactor: Float
}
