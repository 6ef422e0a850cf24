/*
 * Minimal point contract with x and y, the element type of MultiLine parts.
 */
package com.meldalio.logbook.common.graph.multiline

interface GraphEntry {
    val x: Float
    val y: Float
}
