/*
 * Selects either a solid stroke or a dash pattern whose sizes are given in pixels.
 */
package com.meldalio.ui.components.graph.api.style

import com.meldalio.resources.tools.Px
import java.io.Serializable

public sealed interface LineEffect : Serializable {

    public object Solid : LineEffect {
        /**
         * A plain object gets no generated toString, so this supplies a readable name.
         */
        override fun toString(): String = "Solid"
    }

    public data class Dashed(
        val dashLength: Px,
        val dashDistance: Px
    ) : LineEffect
}
