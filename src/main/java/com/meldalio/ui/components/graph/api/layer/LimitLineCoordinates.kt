package com.meldalio.ui.components.graph.api.layer

import com.meldalio.ui.components.graph.api.entity.Coordinate
import java.io.Serializable

sealed interface LimitLineCoordinates : Serializable {

    val coordinate: Coordinate

    val label: LimitLineLabel?

    // A single limit line at a fixed coordinate
    data class Fixed(
        override val coordinate: Coordinate,
        @Transient override val label: LimitLineLabel? = null,
    ) : LimitLineCoordinates {
        // Label is left out, matching the transient field.
        override fun toString() = "Fixed(at ${coordinate.value})"
    }

    // Limit line that repeats every `distance`, starting at `coordinate`
    data class Recurrent(
        override val coordinate: Coordinate,
        val distance: Coordinate,
        @Transient override val label: LimitLineLabel? = null,
    ) : LimitLineCoordinates {

        /**
         * Label is left out, matching the transient field.
         */
        override fun toString() = "Recurrent(every ${distance.value} starting at ${coordinate.value})"
    }
}
