/*
 * Lists the four colour values that line appearances and gradient ranges use.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.multiline

enum class Color {
    GREY,
    RED,
    ORANGE,
    GREEN;
}
