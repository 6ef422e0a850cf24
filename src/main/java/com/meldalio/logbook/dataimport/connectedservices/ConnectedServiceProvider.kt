package com.meldalio.logbook.dataimport.connectedservices

import rx.Observable

interface ConnectedServiceProvider {
    /**
     * The manager's routing key; each registered provider needs its own source, or only the last
     * one is kept.
     */
    fun serviceSource(): ConnectedServiceSource

    /** Gets all services that this provider supports (if it's available, enabled, and already connected). */
    val availableServices: Observable<List<ConnectedService>>

    /** Triggers the initial connection and sync import of all data. */
    fun connectService(serviceType: ConnectedServiceType): Observable<ConnectionResult>

    /** Triggers the disconnection of the given service. */
    fun disconnectService(serviceId: String): Observable<Unit>
}
