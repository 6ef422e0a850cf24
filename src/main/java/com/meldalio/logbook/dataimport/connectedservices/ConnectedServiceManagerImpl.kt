/*
 * Routes connected-service requests to the provider registered for each service's source.
 * Construction indexes the providers by serviceSource(), so a later provider with the same source
 * replaces an earlier one. getAllServices combines every provider's service list into one result
 * and reports the configured service types to tracking. Connect and disconnect look up the
 * provider by the service's source and throw IllegalArgumentException when none is registered.
 */
package com.meldalio.logbook.dataimport.connectedservices

import androidx.collection.ArrayMap
import com.meldalio.android.util.tracking.TrackingUtil
import rx.Observable

class ConnectedServiceManagerImpl(
        serviceProviders: List<ConnectedServiceProvider>
) : ConnectedServiceManager {
    private val connectedServiceProviders = ArrayMap<ConnectedServiceSource, ConnectedServiceProvider>(serviceProviders.size).apply {
        for (provider in serviceProviders) {
            put(provider.serviceSource(), provider)
        }
    }

    /**
     * collect emits a single combined list, and only after every provider stream completes; if one
     * provider never completes, nothing is emitted.
     */
    override fun getAllServices(): Observable<List<ConnectedService>> {
        return Observable
                .merge<List<ConnectedService>>(connectedServiceProviders.values.map { it.availableServices })
                .collect({ ArrayList<ConnectedService>() }, { total, serviceBatch -> total.addAll(serviceBatch) })
                .map { services -> services.toList() }
                .doOnNext { trackConnectedServices(it) }
    }

    override fun connectService(service: ConnectedService): Observable<ConnectionResult> {
        val provider = connectedServiceProviders[service.source]
        return provider?.connectService(service.serviceType) ?: throw IllegalArgumentException("Service source ${service.source} not registered")
    }

    override fun disconnectService(service: ConnectedService): Observable<Unit> {
        val provider = connectedServiceProviders[service.source]
        return provider?.disconnectService(service.serviceId ?: "") ?: throw IllegalArgumentException("Service source ${service.source} not registered")
    }

    /**
     * Services still NOT_CONFIGURED are left out, and the set collapses duplicate types coming
     * from different providers.
     */
    private fun trackConnectedServices(connectedServices: List<ConnectedService>) {
        TrackingUtil.setActiveConnectedServices(connectedServices
                .filter { it.status != ConnectedService.Status.NOT_CONFIGURED }
                .map { it.serviceType.toString() }
                .toHashSet())
    }

}
