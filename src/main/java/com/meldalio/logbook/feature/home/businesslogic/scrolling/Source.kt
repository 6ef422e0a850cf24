/*
 * Tells which view, the graph or the log entry list, sent a sync update.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

enum class Source {
    GRAPH,
    LOG_ENTRY_LIST,
}
