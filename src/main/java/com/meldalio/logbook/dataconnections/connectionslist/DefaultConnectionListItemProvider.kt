/*
 * Builds the connection list by merging the services returned by each injected
 * DataConnectionProvider.
 */
package com.meldalio.logbook.dataconnections.connectionslist

import com.meldalio.logbook.dataconnections.providers.DataConnectionProvider
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class DefaultConnectionListItemProvider(
    private val serviceProviders: List<DataConnectionProvider>,
) : ConnectionListItemProvider {

    override suspend fun allConnections() : List<ConnectionListItem> {
        // Query all providers concurrently and merge their results
        return coroutineScope {
            // The result keeps provider order, not completion order. If any getServices call
            // fails, coroutineScope cancels the other requests and rethrows the failure.
            serviceProviders.map { async { it.getServices() } }.awaitAll().flatten()
        }
    }

}
