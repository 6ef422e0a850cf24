/*
 * Fixed set of four colours used by line appearances and gradient ranges.
 */
package com.meldalio.logbook.common.graph.multiline

enum class Color {
    GREY, RED, ORANGE, GREEN
}
