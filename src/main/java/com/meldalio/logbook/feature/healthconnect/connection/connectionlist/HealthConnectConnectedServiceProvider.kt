/*
 * Offers Health Connect as a connectable service only when its feature flag is on and the SDK
 * reports a usable status. Otherwise it returns an empty list. The reported status comes from the
 * device store on every call, so linking or unlinking shows up on the next query.
 */
package com.meldalio.logbook.feature.healthconnect.connection.connectionlist

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceProvider
import com.meldalio.logbook.common.connectedservice.ConnectedServiceSource
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.healthconnect.device.hasHealthConnectDevice

class HealthConnectConnectedServiceProvider(
    private val context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val deviceStore: DeviceStore
) : ConnectedServiceProvider {

    override val serviceSource: ConnectedServiceSource = ConnectedServiceSource.GOOGLE_HEALTH_CONNECT

    private fun isHealthConnectAvailable(): Boolean {
        val provider = HealthConnectClient.getSdkStatus(context)
        // Two checks decide availability: the default provider status must equal 3, or the status
        // for the named package must equal 2. Any other combination hides the service.
        return provider == 3 || HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata") == 2
    }

    override suspend fun getAvailableServices(): List<ConnectedService> {
        // The flag is checked first, so the SDK is not queried while the feature is disabled.
        return if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.HEALTH_CONNECT) &&
            isHealthConnectAvailable()
        ) {
            // The status is CONNECTED when a Health Connect device is stored and NOT_CONFIGURED
            // otherwise.
            listOf(
                ConnectedService(
                    ConnectedServiceType.GOOGLE_HEALTH_CONNECT,
                    source = ConnectedServiceSource.GOOGLE_HEALTH_CONNECT,
                    serviceName = R.string.googleHealthConnect,
                    manufacturer = R.string.connected_service_health_connect_manufacturer,
                    status = if (deviceStore.hasHealthConnectDevice())
                        ConnectedService.Status.CONNECTED
                    else
                        ConnectedService.Status.NOT_CONFIGURED
                )
            )
        } else {
            // An empty list leaves Health Connect out of the connection list altogether.
            emptyList()
        }
    }
}
