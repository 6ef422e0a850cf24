/*
 * Builds the connection-list entries for connected services by querying every
 * ConnectedServiceProvider concurrently, flattening the results and mapping each ConnectedService
 * to a ConnectionListItem. Each type's icon, color and fallback description come from a fixed
 * type-to-resources table. The description switches to a "last imported ... ago" text when a
 * connected service has a last run time. The primary action is chosen by the service source, and
 * an unmapped source, backend type or service type throws, which fails the whole call.
 */
package com.meldalio.logbook.integration.connectionflow

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.googlefit.configuration.googleFitConnectedServiceTypeResources
import com.meldalio.logbook.feature.healthconnect.connection.connectionlist.healthConnectConnectedServiceTypeResources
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

class ConnectedServicesDataConnectionProvider(
    private val connectedServiceProviders: List<ConnectedServiceProvider>,
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val timeFormatter: TimeFormatter,
    private val healthConnectConnection: CoordinatorDestination<HealthConnectConnectionCoordinator, ConnectionDestinationArgs>,
) : ConnectionListItemProvider {

    /**
     * Providers are queried in parallel inside coroutineScope. awaitAll keeps the provider order,
     * and if any provider throws, the sibling requests are cancelled and the exception propagates
     * to the caller.
     */
    override suspend fun getServices(): List<ConnectionListItem> = coroutineScope {
        connectedServiceProviders.map { async { it.getAvailableServices() } }
            .awaitAll()
            .flatten()
            .map { service ->
                ConnectionListItem(
                    id = service.serviceName,
                    name = resourceProvider.getString(service.serviceName),
                    shortDescription = getConnectionDescription(service),
                    status = getConnectionStatus(service.status),
                    group = ConnectionListItemGroup.CONNECTED_SERVICE,
                    icon = service.serviceType.getResources().icon,
                    primaryColor = service.serviceType.getResources().color,
                    primaryAction = when (service.source) {
                        ConnectedServiceSource.GOOGLE_FIT ->
                            ConnectionListItem.Action.OpenConnectionFlow("GoogleFitFlow")
                        ConnectedServiceSource.BACKEND -> {
                            // Among backend services only the Roche type has a flow, and any other
                            // backend type throws.
                            when (service.serviceType) {
                                ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM ->
                                    ConnectionListItem.Action.OpenConnectionFlow(RocheDiabetesCarePlatformFlow.ID)
                                else ->
                                    error("Show details action not defined for service $service")
                            }
                        }
                        // Health Connect uses the V2 action, which carries the coordinator
                        // destination injected into this class.
                        ConnectedServiceSource.GOOGLE_HEALTH_CONNECT -> ConnectionListItem.Action.OpenConnectionFlowV2(healthConnectConnection)
                        else -> error("Show details action not defined for service $service")
                    },
                )
            }
    }

    private fun getConnectionDescription(service: ConnectedService) =
        service.serviceType.getResources().let { resources ->
            val lastRunTime = service.lastRunTime
            // The relative time is shown only for connected services with a recorded run.
            // Disconnected services, or ones without a run time, fall back to the static
            // description.
            if (lastRunTime != null && service.status == ConnectedService.Status.CONNECTED) {
                getLastSyncTimeDescription(
                    lastRunTime,
                    service.serviceType,
                    resourceProvider,
                )
            } else {
                // A resource without a short description yields an empty text rather than null.
                resources.shortDescription?.let { resourceProvider.getString(it) } ?: ""
            }
        }

    private fun getLastSyncTimeDescription(
        lastRunTimeInMilliseconds: Long,
        type: ConnectedServiceType,
        resourceProvider: ResourceProvider
    ): String {
        val timeAgo = getTimeSinceLastSync(
            lastRunTimeInMilliseconds,
            type,
        )
        // The label and the formatted duration are joined by a single space.
        return resourceProvider.getString(R.string.last_imported) + " " +
                timeFormatter.formatDuration(timeAgo, FormattingStyle.DurationFormattingStyle.TimeAgo)
    }

    /**
     * Only three service types are mapped, and getResources throws for any other type, so a new
     * ConnectedServiceType needs an entry here before it can reach getServices.
     */
    private val serviceTypeToResources = mapOf(
        ConnectedServiceType.GOOGLE_FIT to googleFitConnectedServiceTypeResources,
        ConnectedServiceType.GOOGLE_HEALTH_CONNECT to healthConnectConnectedServiceTypeResources,
        ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM to rdcpConnectedServiceTypeResources,
    )

    private fun ConnectedServiceType.getResources() =
        serviceTypeToResources[this]
            ?: error("Service type $this not found")

    private fun getTimeSinceLastSync(lastRunTime: Long, type: ConnectedServiceType): Duration {
        // This is whole epoch seconds, truncated, so the difference below is in seconds.
        val now = currentTimeProvider.clock.instant().epochSecond

        // Google Fit run times are given in milliseconds, the others in seconds
        val lastSyncTimeInMilliseconds: Long = when (type) {
            // After this step the value is in seconds for every type. For example, a Google Fit
            // run at 1_700_000_000_000 becomes 1_700_000_000, and with now at 1_700_000_060 the
            // result is a 60-second duration.
            ConnectedServiceType.GOOGLE_FIT -> lastRunTime / 1000
            else -> lastRunTime
        }
        // A run time after the current clock yields a negative Duration.
        return Duration.ofSeconds(now - lastSyncTimeInMilliseconds)
    }

    private fun getConnectionStatus(serviceStatus: ConnectedService.Status) =
        when (serviceStatus) {
            // Every status other than CONNECTED maps to NOT_CONNECTED.
            ConnectedService.Status.CONNECTED -> ConnectionStatus.CONNECTED
            else -> ConnectionStatus.NOT_CONNECTED
        }
}
