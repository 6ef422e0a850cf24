package com.meldalio.logbook.dataconnections.connectionslist

import com.meldalio.logbook.dataconnections.providers.DataConnectionProvider
import rx.Observable

class DataConnectionsStore(private val serviceProviders: List<@JvmSuppressWildcards DataConnectionProvider>) {

    /**
     * This emits once, after every provider completes. With no providers it emits an empty list,
     * and an error from any provider fails the whole result.
     */
    fun getAllConnections(): Observable<List<DataConnection>> {
        return Observable.merge(serviceProviders.map { it.services })
            .collect({ ArrayList<DataConnection>() }, MutableList<DataConnection>::addAll)
            .map(List<DataConnection>::toList)
    }
}
