/*
 * Contract for sources that contribute entries to the connection list.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.feature.connectionlist.ConnectionListItem

interface DataConnectionProvider {
    suspend fun getServices(): List<ConnectionListItem>
}
