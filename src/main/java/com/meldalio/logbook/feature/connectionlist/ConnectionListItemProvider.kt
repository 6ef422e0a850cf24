/*
 * Contract for asynchronously loading the full list of connection list items.
 */
package com.meldalio.logbook.feature.connectionlist

interface ConnectionListItemProvider {
    suspend fun allConnections(): List<ConnectionListItem>
}
