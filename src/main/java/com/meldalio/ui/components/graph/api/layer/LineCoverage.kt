/*
 * Describes whether a line is drawn in full or only for a given length from one end.
 */
package com.meldalio.ui.components.graph.api.layer

import com.meldalio.resources.tools.Sp

import java.io.Serializable

sealed interface LineCoverage : Serializable {
    object Full : LineCoverage
    data class Partial(val length: Sp, val position: Position = Position.START) : LineCoverage {
        enum class Position { START, END }
    }
}
