/*
 * The markers drawn for one log entry, sharing its id and x position.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.marker

data class GroupedMarkers(
    val id: String,
    val xPosition: Float,
    val markers: List<MarkerEntry>
)
