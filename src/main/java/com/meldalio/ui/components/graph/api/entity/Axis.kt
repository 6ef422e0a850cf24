package com.meldalio.ui.components.graph.api.entity

import java.io.Serializable

/**
 * Defines an axis of a graph in a one dimensional coordinate system.
 */
data class Axis<T>(val min: T, val max: T) : Serializable
