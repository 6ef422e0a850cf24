/*
 * Builds the Eversense-specific resources that EversenseFlow registers in its connection flow.
 * Text comes from the injected ResourceProvider as plain strings or markdown. The injected
 * connector is shared by the connector resource and the disconnect-prompt resource. Whether the
 * service was set up is read from the Core SharedPreferences under the service record's storage
 * key. The service record is built lazily once per provider, and only its storage key and Pro flag
 * are read.
 */
package com.meldalio.logbook.features.senseonics.eversense.connectionflow

import android.content.SharedPreferences
import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.features.senseonics.eversense.R
import com.meldalio.logbook.features.senseonics.eversense.configuration.createSenseonicsEversenseService
import com.meldalio.logbook.features.senseonics.eversense.core.SenseonicsEversenseServiceConnector
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import javax.inject.Named

class EversenseFlowResourceProvider @Inject constructor(
    @Named("Core") private val sharedPreferences: SharedPreferences,
    private val resourceProvider: ResourceProvider,
    private val senseonicsEversenseServiceConnector: SenseonicsEversenseServiceConnector,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider
) {

    /**
     * Built on first use and then reused, so every resource from this provider reads the same
     * record.
     */
    private val senseonicsEversenseService by lazy { createSenseonicsEversenseService() }

    private fun getMarkdown(res: Int) = resourceProvider.getMarkdown(res)
    private fun getString(res: Int) = resourceProvider.getString(res)
    /**
     * The expression body is a lambda, so this returns a function rather than a Boolean. The
     * preference is read each time that function is invoked, and a missing key counts as false.
     */
    private fun wasServiceSetup() = {
        sharedPreferences.getBoolean(
            senseonicsEversenseService.localStorageKey,
            false
        )
    }

    fun createCancelResource(): InfoViewFlowRes {
        // The description string serves as a format pattern, with the service name as its only
        // argument.
        val errorText = String.format(
            getString(R.string.connected_service_wrong_credentials_description),
            getString(R.string.connected_service_senseonics_eversense_name)
        )

        // Shown when credentials are rejected. The button text reuses the Bluetooth pairing
        // failure label.
        return InfoViewFlowRes(
            InfoViewFlowRes.ImageType.Drawable(R.drawable.auth_login_pass_fail),
            getString(R.string.connected_service_wrong_credentials_title),
            errorText,
            getString(R.string.connections_bluetooth_pairing_failed_button)
        )
    }

    /**
     * Wraps the same injected connector that the disconnect prompt also receives.
     */
    fun createConnectedServiceFlowRes() =
        ServiceConnectorFlowRes(senseonicsEversenseServiceConnector)

    fun createDisconnectServicePromptResource() =
        DisconnectServicePromptFlowRes(
            getString(R.string.connections_service_disconnect_prompt_confirmation_header),
            getString(R.string.backendServiceConformDisconnectButtonDisconnect),
            getString(R.string.Cancel),
            senseonicsEversenseServiceConnector
        )

    /**
     * Text fields are resolved to markdown or plain strings when this is called, while logos and
     * the service type stay as resource ids. wasServiceSetup receives the lambda defined above, so
     * the stored flag is read whenever the overview invokes it rather than once here. isPro comes
     * from the cached service record.
     */
    fun createOverviewFlowRes() =
        ServiceOverviewFlowRes(
            serviceTypeRes = R.string.connected_service_senseonics_eversense_name,
            serviceLogoRes = R.drawable.service_senseonics_eversense,
            proFeatureLogoRes = R.drawable.ic_device_includes_pro,
            proFeatureHintText = getMarkdown(R.string.ActivatesPro),
            description = getMarkdown(R.string.connected_service_senseonics_eversense_description),
            howDoesItWorks = getMarkdown(R.string.ServiceIntegration_Overview_Usage_Explanation),
            howDoesItWorksTitle = getMarkdown(R.string.connected_service_senseonics_eversense_how_does_it_work),
            whatIsImportedTitle = getMarkdown(R.string.connections_what_is_imported),
            whatIsImported = getMarkdown(R.string.connected_service_senseonics_eversense_what_is_imported),
            isPro = senseonicsEversenseService.includesPro,
            connectButtonLabel = getString(R.string.ServiceIntegration_Overview_ConnectButton),
            disconnectButtonLabel = getString(R.string.disconnect),
            wasServiceSetup = wasServiceSetup(),
            alwaysUsesBackend = false,
            lastImportLabel = getString(R.string.last_imported),
            dataImportTimeFormatter = dataImportTimeFormatter,
            connectableListItem = commonResourceProvider.createConnectableItem(),
            importNowButtonLabel = getString(R.string.st_import)
        )
}
