/*
 * Assembles the connection list items by layering providers: a backend connected-service provider
 * is built first, then merged with the Google Fit and Health Connect providers into one
 * ConnectedServicesDataConnectionProvider. That combined provider in turn joins the glucometer,
 * weight scale, blood pressure, pen and CGM providers inside GetAllConnectionListItemsUseCase.
 * Each factory takes the product of the previous one as a parameter, so the injector must build
 * them in that order.
 */
package com.meldalio.logbook.product.di.userscope.feature

import android.content.SharedPreferences
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider
import com.meldalio.logbook.feature.healthconnect.connection.connectionlist.HealthConnectConnectedServiceProvider
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionCoordinator
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider
import com.meldalio.logbook.integration.connectionlist.BloodPressureConnectionProvider
import com.meldalio.logbook.integration.connectionlist.CgmConnectionProvider
import com.meldalio.logbook.integration.connectionlist.ConnectedServicesDataConnectionProvider
import com.meldalio.logbook.integration.connectionlist.GlucometerConnectionProvider
import com.meldalio.logbook.integration.connectionlist.PenConnectionProvider
import com.meldalio.logbook.integration.connectionlist.WeightScaleConnectionProvider
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.TimeFormatter

internal class ConnectionListFeatureModule {

    /**
     * The backend provider built here is also consumed by
     * providesConnectedServicesDataConnectionProvider below, where it becomes the first entry of
     * the combined connected-service list.
     */
    fun providesConnectedServicesProvider(
        sharedPreferences: SharedPreferences,
        connectivityStateProvider: ConnectivityStateProvider,
        enabledFeatureProvider: EnabledFeatureProvider,
        httpService: ConnectedServicesHttpService,
        userSessionProvider: UserSessionProvider,
    ): BackendConnectedServiceProvider {
        // Arguments are passed positionally in the constructor's order, with httpService first,
        // not in this method's parameter order.
        return BackendConnectedServiceProvider(
            httpService,
            sharedPreferences,
            connectivityStateProvider,
            enabledFeatureProvider,
            userSessionProvider,
        )
    }

    /**
     * Needs a coordinator destination typed by both HealthConnectConnectionCoordinator and
     * ConnectionDestinationArgs, so a binding for exactly that generic pair must exist.
     */
    fun providesConnectedServicesDataConnectionProvider(
        backendConnectedServiceProvider: BackendConnectedServiceProvider,
        googleFitConnectedServiceProvider: GoogleFitConnectedServiceProvider,
        healthConnectConnectedServiceProvider: HealthConnectConnectedServiceProvider,
        resourceProvider: ResourceProvider,
        currentTimeProvider: CurrentTimeProvider,
        timeFormatter: TimeFormatter,
        healthConnectCoordinator: CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>,
    ): ConnectedServicesDataConnectionProvider {
        // The explicit ConnectedServiceProvider type lets the three different provider classes
        // share one list; the Health Connect coordinator destination is passed separately, next to
        // the time and resource helpers.
        return ConnectedServicesDataConnectionProvider(
            listOf<ConnectedServiceProvider>(
                backendConnectedServiceProvider,
                googleFitConnectedServiceProvider,
                healthConnectConnectedServiceProvider,
            ),
            resourceProvider,
            currentTimeProvider,
            timeFormatter,
            healthConnectCoordinator,
        )
    }

    /**
     * The use case receives providers in the list order, not the parameter order: the
     * connected-services entry comes first and weight scale precedes blood pressure, so any
     * reordering has to be made in the list itself.
     */
    fun providesGetAllConnectionListItemsUseCase(
        connectedServicesDataConnectionProvider: ConnectedServicesDataConnectionProvider,
        glucometerConnectionProvider: GlucometerConnectionProvider,
        bloodPressureConnectionProvider: BloodPressureConnectionProvider,
        weightScaleConnectionProvider: WeightScaleConnectionProvider,
        penConnectionProvider: PenConnectionProvider,
        cgmConnectionProvider: CgmConnectionProvider,
    ) = GetAllConnectionListItemsUseCase(
        serviceProviders = listOf<ConnectionListItemProvider>(
            connectedServicesDataConnectionProvider,
            glucometerConnectionProvider,
            weightScaleConnectionProvider,
            bloodPressureConnectionProvider,
            penConnectionProvider,
            cgmConnectionProvider,
        ),
    )
}
