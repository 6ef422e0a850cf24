/*
 * Tells on which side of a limit line its label is drawn.
 */
package com.meldalio.logbook.common.graph.limitlines

enum class LabelPosition {
    ABOVE,
    BELOW,
}
