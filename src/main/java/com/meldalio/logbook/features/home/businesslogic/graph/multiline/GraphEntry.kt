/*
 * Defines the x and y coordinates that every MultiLine entry must expose.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

interface GraphEntry {
    val x: Float
    val y: Float
}
