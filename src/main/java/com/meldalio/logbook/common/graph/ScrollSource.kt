package com.meldalio.logbook.common.graph

/**
 * Says who caused a graph move, as passed to moveCenterTo.
 */
enum class ScrollSource {
    /**
     * Changes to the graph induced by user action
     */
    USER,

    /**
     * Changes to the graph induced automatically by components of the graph
     */
    GRAPH_COMPONENT,

    /**
     * Changes to the graph induced by an external component
     */
    EXTERNAL_COMPONENT
}
