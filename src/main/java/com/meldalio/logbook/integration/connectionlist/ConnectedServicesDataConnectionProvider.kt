/*
 * Builds the connection list's entries for connected services: getServices asks every injected
 * ConnectedServiceProvider for its available services concurrently, flattens the results and maps
 * each ConnectedService to a ConnectionListItemState. Description, status, icon and tap action are
 * derived separately for each service. The description comes from getConnectionDescription, which
 * either formats a time-since-last-sync text or falls back to a per-type short description. Icon
 * and action are chosen first by the service's source, and only backend-sourced services are
 * further split by type. The class holds no mutable state beyond the fixed type-to-resources map.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.strings.R as CommonR
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.googlefit.configuration.googleFitConnectedServiceTypeResources
import com.meldalio.logbook.feature.healthconnect.connection.flow.HealthConnectConnectionCoordinator
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.rdcpConnectedServiceTypeResources
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ConnectedServicesDataConnectionProvider(
    private val connectedServiceProviders: List<@JvmSuppressWildcards ConnectedServiceProvider>,
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val timeFormatter: TimeFormatter,
    private val healthConnectConnection:
    @JvmSuppressWildcards CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>,
) : ConnectionListItemProvider {

    /**
     * Types mapped to null, such as GOOGLE_HEALTH_CONNECT, and types absent from the map, such as
     * CGM_SIMULATOR, both make the lookup in getConnectionDescription yield null, so those
     * services get no description at all, even when connected.
     */
    private val serviceTypeToResources: Map<ConnectedServiceType, ConnectedServiceTypeResources?> = mapOf(
        ConnectedServiceType.GOOGLE_FIT to googleFitConnectedServiceTypeResources,
        ConnectedServiceType.GOOGLE_HEALTH_CONNECT to null,
        ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM to rdcpConnectedServiceTypeResources,
    )

    private fun getConnectionDescription(service: ConnectedService): String? {
        val resources = serviceTypeToResources[service.getServiceType()] ?: return null
        val shortDescription = resources.shortDescription
        // The last-sync text wins over the short description only when the service is CONNECTED
        // and has a run time. A disconnected service, or a connected one that never ran, shows the
        // short description, or null if its resources define none.
        if (service.getLastRunTime() != null && service.getStatus() == ConnectedService.Status.CONNECTED) {
            return getLastSyncTimeDescription(
                service.getLastRunTime()!!,
                service.getServiceType(),
                resourceProvider
            )
        } else if (shortDescription != null) {
            return resourceProvider.getString(shortDescription)
        } else {
            return null
        }
    }

    /**
     * Every status other than CONNECTED collapses to NOT_CONNECTED, so the list distinguishes only
     * these two states.
     */
    private fun getConnectionStatus(serviceStatus: ConnectedService.Status): ConnectionStatus {
        return when (serviceStatus) {
            ConnectedService.Status.CONNECTED -> ConnectionStatus.CONNECTED
            else -> ConnectionStatus.NOT_CONNECTED
        }
    }

    private fun getLastSyncTimeDescription(
        lastRunTimeInMilliseconds: Long,
        type: ConnectedServiceType,
        resourceProvider: ResourceProvider
    ): String {
        // The elapsed time is rendered in the formatter's TimeAgo style.
        val timeSinceLastSync =
            timeFormatter.formatDuration(
                getTimeSinceLastSync(lastRunTimeInMilliseconds, type),
                FormattingStyle.DurationFormattingStyle.TimeAgo
            )
        val lastImported = resourceProvider.getString(CommonR.string.last_imported)
        // The result is the localized last_imported prefix, then a space, then the formatted
        // elapsed time.
        return "$lastImported $timeSinceLastSync"
    }

    // Google Fit reports milliseconds, the other services are treated as seconds
    private fun getTimeSinceLastSync(
        lastRunTimeInMilliseconds: Long,
        type: ConnectedServiceType
    ): Duration {
        // Example: the clock reads epoch second 1,000,000. A Google Fit run time of 999,940,000
        // becomes 999,940 after dividing by 1000, giving 60 seconds. Any other type's value of
        // 999,940 is used as is and also gives 60 seconds.
        return Duration.ofSeconds(
            currentTimeProvider.getClock().instant().epochSecond -
                    if (type == ConnectedServiceType.GOOGLE_FIT)
                        lastRunTimeInMilliseconds / 1000
                    else lastRunTimeInMilliseconds
        )
    }

    /**
     * coroutineScope waits for every provider's async call. awaitAll keeps provider order, so
     * items are grouped by provider in injection order, each group in that provider's service
     * order. If any provider throws, the scope cancels the other calls and the exception
     * propagates out of getServices.
     */
    override suspend fun getServices(): List<ConnectionListItemState> = coroutineScope {
        connectedServiceProviders.map { provider ->
            async {
                provider.getAvailableServices()
            }
        }.awaitAll().flatMap {
            it.map { service ->
                ConnectionListItemState(
                    id = service.getServiceName(),
                    name = resourceProvider.getString(service.getServiceName()),
                    description = getConnectionDescription(service = service),
                    status = getConnectionStatus(serviceStatus = service.getStatus()),
                    group = ConnectionListItemGroup.CONNECTED_SERVICE,
                    icon = when (service.getSource()) {
                        // Services sourced from Google Fit or Health Connect get their icon from
                        // the source alone; only BACKEND services look at the service type.
                        ConnectedServiceSource.GOOGLE_FIT -> R.drawable.ic_device_google_fit
                        ConnectedServiceSource.BACKEND -> {
                            when (service.getServiceType()) {
                                ConnectedServiceType.GOOGLE_FIT -> R.drawable.ic_device_google_fit
                                ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM -> R.drawable.ic_device_rdcp
                                ConnectedServiceType.GOOGLE_HEALTH_CONNECT -> R.drawable.ic_device_google_health_connect
                                // A backend CGM_SIMULATOR service throws IllegalStateException
                                // here, which aborts the whole list build rather than skipping
                                // that one item.
                                ConnectedServiceType.CGM_SIMULATOR -> error("Icon not defined for service $service")
                            }
                        }

                        ConnectedServiceSource.GOOGLE_HEALTH_CONNECT -> R.drawable.ic_device_google_health_connect
                    },
                    action = when (service.getSource()) {
                        // Google Fit flows are opened by a string flow id, while Health Connect
                        // uses the V2 action carrying the injected coordinator destination.
                        ConnectedServiceSource.GOOGLE_FIT -> ConnectionListItemState.Action.OpenConnectionFlow("GoogleFitFlow")
                        ConnectedServiceSource.BACKEND -> {
                            when (service.getServiceType()) {
                                ConnectedServiceType.GOOGLE_FIT -> ConnectionListItemState.Action.OpenConnectionFlow("GoogleFitFlow")
                                ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM -> ConnectionListItemState.Action.OpenConnectionFlow(
                                    RocheDiabetesCarePlatformFlow.ID
                                )

                                ConnectedServiceType.GOOGLE_HEALTH_CONNECT -> ConnectionListItemState.Action.OpenConnectionFlowV2(
                                    healthConnectConnection
                                )
                                // As with the icon, a backend CGM_SIMULATOR service makes
                                // getServices throw instead of returning a list.
                                ConnectedServiceType.CGM_SIMULATOR -> error("Show details action not defined for service $service")
                            }
                        }

                        ConnectedServiceSource.GOOGLE_HEALTH_CONNECT -> ConnectionListItemState.Action.OpenConnectionFlowV2(
                            healthConnectConnection
                        )
                    }
                )
            }
        }
    }

}
