/*
 * Adapter events: a connection was clicked, or the current list changed.
 */
package com.meldalio.logbook.feature.connectionlist

sealed interface DataConnectionsAdapterEvent {
    data class ConnectionClicked(val connection: ConnectionListItem) : DataConnectionsAdapterEvent
    object CurrentListChanged : DataConnectionsAdapterEvent
}
