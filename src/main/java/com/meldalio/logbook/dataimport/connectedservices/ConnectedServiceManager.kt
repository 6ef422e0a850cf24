package com.meldalio.logbook.dataimport.connectedservices

import rx.Observable

/**
 * One entry point over all registered ConnectedServiceProviders, dispatching by each service's
 * source.
 */
interface ConnectedServiceManager {
    /** Gets all available (already connected or enabled) services from all registered sources. */
    fun getAllServices(): Observable<List<ConnectedService>>

    /** Triggers the initial connection for the given service. */
    fun connectService(service: ConnectedService): Observable<ConnectionResult>

    /** Triggers the disconnection of the given service. */
    fun disconnectService(service: ConnectedService): Observable<Unit>
}
