/*
 * Collects the backend and Google Fit connected service providers, both injected, into one list
 * for callers that still use this deprecated holder.
 */
package com.meldalio.logbook.dataconnections.deprecated.providers

import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider
import javax.inject.Inject

@Deprecated("Please use :logbook:features:connectionflow to create new connection flows.")
class ConnectedServiceProviderList @Inject internal constructor(
    backendConnectedServiceProvider: BackendConnectedServiceProvider,
    googleFitConnectedServiceProvider: GoogleFitConnectedServiceProvider,
) {
    /**
     * Built once at construction as a read-only list in fixed order, backend provider first and
     * Google Fit second, so any ordered scan reaches them in that order.
     */
    val providers: List<ConnectedServiceProvider> = listOf(
        backendConnectedServiceProvider,
        googleFitConnectedServiceProvider,
    )
}
