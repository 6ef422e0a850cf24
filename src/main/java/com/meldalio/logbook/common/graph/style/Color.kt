package com.meldalio.logbook.common.graph.style

/**
 * Represents all supported colors of the Graph
 */
public enum class Color {
    /**
     * GREY is the only color here without a matching ZoneStyle value.
     */
    GREY,
    RED,
    ORANGE,
    GREEN,
}
