/*
 * Pairs a start and an end coordinate that bound one section.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Coordinate

import java.io.Serializable

data class SectionCoordinate(
    val start: Coordinate,
    val end: Coordinate,
) : Serializable
