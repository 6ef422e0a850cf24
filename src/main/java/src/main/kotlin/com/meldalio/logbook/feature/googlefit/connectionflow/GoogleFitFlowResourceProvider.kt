/*
 * Builds the Google Fit-specific resource objects that GoogleFitFlow registers in its connection
 * flow. Strings and markdown are resolved through the injected ResourceProvider at the moment each
 * create method is called, and every call returns a new resource object. The one injected
 * connector is shared by the connector resource and the disconnect prompt, so connecting and
 * disconnecting act on the same instance. The overview resource also reads the user preference and
 * a lazily created connected-service description to decide the activation state and pro support.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.DefaultModalViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.SnackbarFlowRes
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.googlefit.configuration.createGoogleFitService
import com.meldalio.logbook.feature.googlefit.core.GoogleFitServiceConnector
import com.meldalio.resources.tools.ResourceProvider

internal class GoogleFitFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val googleFitServiceConnector: GoogleFitServiceConnector,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider
) {
    /**
     * Created on the first createOverviewFlowRes call and reused afterwards; only its includesPro
     * flag is read here.
     */
    private val googleFitConnectedService: ConnectedService by lazy {
        createGoogleFitService()
    }

    /**
     * Markdown resolution is used for the long overview texts, and plain getString for button
     * labels and titles.
     */
    private fun getMarkdown(res: Int) = resourceProvider.getMarkdown(res)

    private fun getString(res: Int) = resourceProvider.getString(res)


    // Reads the preference lazily each time the overview asks for it
    private fun wasServiceSetup(): () -> Boolean {
        return { userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT) as Boolean }
    }

    /**
     * Wraps the same connector instance that the disconnect prompt uses, which
     * GoogleFitConnectionViewModel later unwraps by casting it back to GoogleFitServiceConnector.
     */
    fun createConnectedServiceFlowRes(): ServiceConnectorFlowRes {
        return ServiceConnectorFlowRes(googleFitServiceConnector)
    }

    fun createDisconnectServicePromptResource(): DisconnectServicePromptFlowRes {
        return DisconnectServicePromptFlowRes(
            springboardTitle = getString(R.string.connections_service_disconnect_prompt_confirmation_header),
            confirmButton = getString(R.string.backendServiceConformDisconnectButtonDisconnect),
            cancelButton = getString(R.string.Cancel),
            serviceConnector = googleFitServiceConnector
        )
    }


    /**
     * The image comes from the feature module's own R, while every text comes from the shared
     * strings R. The content description and terms title are null, and overviewCallStackEnabled is
     * false. The activation state is passed as a function rather than a value, so it is
     * re-evaluated instead of being fixed at creation.
     */
    fun createOverviewFlowRes(): ServiceOverviewFlowRes {
        return ServiceOverviewFlowRes(
            serviceNameRes = R.string.backendServiceProductGoogleFit,
            imageResId = com.meldalio.logbook.feature.googlefit.R.drawable.service_google_fit,
            imageContentDescriptionRes = null,
            termsTitleRes = null,
            introVariationText = getMarkdown(R.string.Google_Fit_page_text),
            introUsageText = getMarkdown(R.string.ServiceIntegration_Overview_Usage_Explanation),
            additionalInformationText = getMarkdown(R.string.Google_Fit_page_how_does_it_work),
            connectionCardText = getMarkdown(R.string.connections_what_is_imported),
            supportedDataText = getMarkdown(R.string.entriesItemNameSteps),
            enablePro = googleFitConnectedService.includesPro,
            overviewConnectText = getString(R.string.ServiceIntegration_Overview_ConnectButton),
            disconnectText = getString(R.string.disconnect),
            isServiceActivated = wasServiceSetup(),
            overviewCallStackEnabled = false,
            dataFirstImportedText = getString(R.string.last_imported),
            dataImportTimeFormatter = dataImportTimeFormatter,
            connectableItem = commonResourceProvider.createConnectableItem(),
            dataImportedActionText = getString(R.string.st_import),
            connectedServiceType = ConnectedServiceType.GOOGLE_FIT
        )
    }

    /**
     * Backs the modal registered as "google_fit.permission_denied". It has an acknowledge button
     * and a go-to-settings button, and what each button does is decided by whoever shows the
     * modal.
     */
    fun createPermissionDeniedResource(): DefaultModalViewFlowRes {
        return DefaultModalViewFlowRes(
            title = getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Title),
            text = getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Text),
            primaryButtonText = getString(R.string.connections_android_permissions_description_alert_action_ok),
            secondaryButtonText = getString(R.string.connections_android_permissions_description_alert_action_go_to_settings)
        )
    }

    /**
     * Registered by GoogleFitFlow as "google_fit.permission_explanation", and holds only the
     * physical-activity explanation text.
     */
    fun createPermissionExplanationResource(): SnackbarFlowRes {
        return SnackbarFlowRes(getString(R.string.Permission_GoogleFit_PhysicalActivity))
    }
}
