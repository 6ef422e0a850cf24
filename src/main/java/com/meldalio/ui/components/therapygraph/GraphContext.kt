package com.meldalio.ui.components.therapygraph

import java.io.Serializable
import java.time.Instant

/**
 * Implementations must keep serializable fields only, such as Instant here.
 */
sealed interface GraphContext : Serializable {

    /**
     * The graph context for the home screen.
     *
     */
    data object HomeScreen : GraphContext

    /**
     * The graph context for a value details screen.
     *
     * @param center The center of the graph.
     */
    data class DetailScreen(
        val center: Instant,
    ) : GraphContext
}
