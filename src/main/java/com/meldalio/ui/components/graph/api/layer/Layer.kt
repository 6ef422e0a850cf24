package com.meldalio.ui.components.graph.api.layer

import java.io.Serializable

/**
 * Implemented by the data sets, indicators, limit lines and sections of the graph packages.
 */
interface Layer : Serializable {
    val drawOrder: Float
}
