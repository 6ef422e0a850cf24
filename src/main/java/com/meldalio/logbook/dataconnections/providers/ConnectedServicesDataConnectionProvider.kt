/*
 * Builds the connection-list entries for connected services. Every ConnectedServiceProvider is
 * queried concurrently, and the results are flattened into one list. Each ConnectedService then
 * becomes a ConnectionListItem: its name, status, icon and colour, a description and an action
 * chosen by its source and type. Any service whose type or source combination is not handled
 * throws, and this fails the whole list rather than skipping that entry.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectedservice.ConnectedServiceTypeResources
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.googlefit.configuration.getGoogleFitConnectedServiceTypeResources
import com.meldalio.logbook.feature.rochediabetescareplatform.RocheDiabetesCarePlatformFlow
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.getRdcpConnectedServiceTypeResources
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ConnectedServicesDataConnectionProvider(
    private val connectedServiceProviders: List<ConnectedServiceProvider>,
    private val resourceProvider: ResourceProvider,
    private val currentTimeProvider: CurrentTimeProvider,
    private val timeFormatter: TimeFormatter,
) : ConnectionListItemProvider {

    /**
     * Only these two types have resources, so getResources throws IllegalStateException for any
     * other type.
     */
    private val serviceTypeToResources: Map<ConnectedServiceType, ConnectedServiceTypeResources> = mapOf(
        ConnectedServiceType.GOOGLE_FIT to getGoogleFitConnectedServiceTypeResources(),
        ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM to getRdcpConnectedServiceTypeResources(),
    )

    /**
     * Connected services show the time since their last import; all others fall back to the short
     * description of their type.
     */
    private fun getConnectionDescription(
        connectedService: ConnectedService,
    ) = if (connectedService.status == ConnectedService.Status.CONNECTED) {
        connectedService.getServiceDescription(resourceProvider)
    } else {
        resourceProvider.getString(
            getResources(connectedService.serviceType).shortDescription,
        )
    }

    /**
     * Every status other than CONNECTED, whatever it is, is shown as NOT_CONNECTED.
     */
    private fun getConnectionStatus(
        connectedServiceStatus: ConnectedService.Status,
    ) = when (connectedServiceStatus) {
        ConnectedService.Status.CONNECTED -> ConnectionStatus.CONNECTED
        else -> ConnectionStatus.NOT_CONNECTED
    }

    private fun getResources(connectedServiceType: ConnectedServiceType) =
        checkNotNull(serviceTypeToResources[connectedServiceType]) { "Service type $connectedServiceType not found" }

    private fun ConnectedService.getServiceDescription(
        resourceProvider: ResourceProvider,
    ) = "${resourceProvider.getString(R.string.last_imported)} ${timeFormatter.formatDuration(getTimeSinceLastSync(), FormattingStyle.DurationFormattingStyle.TimeAgo)}"

    /**
     * Example: now is 1_000_000 s and Google Fit reports 999_940_000 ms, so the value becomes
     * 999_940 s and the result is 60 s ago. A null lastRunTime gives a zero duration.
     */
    private fun ConnectedService.getTimeSinceLastSync(): java.time.Duration {
        val now = currentTimeProvider.clock.instant().epochSecond
        val epochSeconds = if (serviceType == ConnectedServiceType.GOOGLE_FIT) {
            lastRunTime
                // Google Fit last run time comes in milliseconds instead of in seconds
                ?.let { now - (it.toLong() / 1000) }
                ?: 0
        } else {
            lastRunTime
                ?.let { now - it.toLong() }
                ?: 0
        }

        return java.time.Duration.ofSeconds(epochSeconds)
    }

    /**
     * async children run inside coroutineScope, so a failure in one provider cancels the others
     * and propagates. awaitAll keeps provider order, so items are listed provider by provider.
     */
    override suspend fun getServices(): List<ConnectionListItem> = coroutineScope {
        val services = connectedServiceProviders
            .map { async { it.getAvailableServices() } }
            .awaitAll()
            .flatten()

        services.map { connectedService ->
            ConnectionListItem(
                id = connectedService.serviceName,
                name = resourceProvider.getString(connectedService.serviceName),
                description = getConnectionDescription(connectedService),
                status = getConnectionStatus(connectedService.status),
                group = ConnectionListItemGroup.CONNECTED_SERVICE,
                imageResource = getResources(connectedService.serviceType).icon,
                color = getResources(connectedService.serviceType).color,
                action = when (connectedService.source) {
                    // Google Fit-sourced services always open this flow, whatever their
                    // serviceType.
                    ConnectedServiceSource.GOOGLE_FIT -> {
                        ConnectionListItem.Action.OpenConnectionFlow(
                            "GoogleFitFlow",
                        )
                    }
                    // Among backend services, only the Roche Diabetes Care Platform type has a
                    // flow; any other backend type throws.
                    ConnectedServiceSource.BACKEND -> {
                        when (connectedService.serviceType) {
                            ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM -> {
                                ConnectionListItem.Action.OpenConnectionFlow(
                                    RocheDiabetesCarePlatformFlow.ID,
                                )
                            }
                            else -> {
                                error("Show details action not defined for service $connectedService")
                            }
                        }
                    }

                    else -> {
                        // error throws IllegalStateException out of getServices, so one service
                        // with an unsupported source prevents any items from being returned.
                        error("Show details action not defined for service $connectedService")
                    }
                },
            )
        }
    }
}
