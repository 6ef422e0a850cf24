/*
 * Creates the Google Fit resources that GoogleFitFlow registers. These are the overview screen
 * content, the connector wrapper, the disconnect prompt, the permission-denied modal and the
 * permission explanation snackbar. Labels are plain strings, and longer texts are markdown, both
 * resolved through the injected ResourceProvider when each factory method runs. The connector
 * resource and the disconnect prompt share one injected connector. Whether the service is set up
 * is read from user preferences on demand rather than captured once.
 */
package com.meldalio.logbook.features.google.fit.connectionflow

import androidx.annotation.StringRes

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
import com.meldalio.logbook.features.google.fit.configuration.createGoogleFitService
import com.meldalio.logbook.features.google.fit.core.GoogleFitServiceConnector
import com.meldalio.resources.tools.ResourceProvider

import javax.inject.Inject

class GoogleFitFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val googleFitServiceConnector: GoogleFitServiceConnector,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider
) {

    /**
     * Built on first access, when createOverviewFlowRes reads includesPro, and reused by later
     * calls.
     */
    private val googleFitConnectedService: ConnectedService by lazy {
        createGoogleFitService()
    }

    /**
     * connectedByText and description are left null, and isDataImportedFromServices is fixed at
     * false. isServiceSetup receives a function rather than a value, so the screen can re-check
     * the setup state later.
     */
    fun createOverviewFlowRes(): ServiceOverviewFlowRes =
        ServiceOverviewFlowRes(
            title = R.string.backendServiceProductGoogleFit,
            iconResource = com.meldalio.logbook.features.connectionflow.google.fit.R.drawable.service_google_fit,
            connectedByText = null,
            description = null,
            subtitleHtmlText = getMarkdown(R.string.Google_Fit_page_text),
            usageCaption = getMarkdown(R.string.ServiceIntegration_Overview_Usage_Explanation),
            usageText = getMarkdown(R.string.Google_Fit_page_how_does_it_work),
            enabledFeaturesText = getMarkdown(R.string.connections_what_is_imported),
            enabledFeatureListTitle = getMarkdown(R.string.entriesItemNameSteps),
            requiresDiabuddyPro = googleFitConnectedService.includesPro,
            connectButtonText = getString(R.string.ServiceIntegration_Overview_ConnectButton),
            disconnectButtonText = getString(R.string.disconnect),
            isServiceSetup = wasServiceSetup(),
            isDataImportedFromServices = false,
            dataImportResultTitle = getString(R.string.last_imported),
            dataImportTimeFormatter = dataImportTimeFormatter,
            permanentErrorResource = commonResourceProvider.createConnectableItem(),
            importNowButtonText = getString(R.string.st_import),
            connectedService = ConnectedServiceType.GOOGLE_FIT,
        )

    /**
     * Returns a lambda, so the ENABLE_GOOGLE_FIT preference is read each time the overview calls
     * it. A connect or disconnect that happens after this resource is built is therefore
     * reflected.
     */
    private fun wasServiceSetup(): () -> Boolean = {
        userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT)
    }

    /**
     * Wraps the same connector instance passed to the disconnect prompt, so connecting and
     * disconnecting act on one object.
     */
    fun createConnectedServiceFlowRes(): ServiceConnectorFlowRes =
        ServiceConnectorFlowRes(googleFitServiceConnector)

    fun createDisconnectServicePromptResource(): DisconnectServicePromptFlowRes =
        DisconnectServicePromptFlowRes(
            headline = getString(R.string.connections_service_disconnect_prompt_confirmation_header),
            confirmButton = getString(R.string.backendServiceConformDisconnectButtonDisconnect),
            cancelButton = getString(R.string.Cancel),
            connector = googleFitServiceConnector
        )

    /**
     * The confirm slot holds the OK label, and the cancel slot holds the go-to-settings label.
     */
    fun createPermissionDeniedResource(): DefaultModalViewFlowRes =
        DefaultModalViewFlowRes(
            headline = getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Title),
            message = getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Text),
            confirmButton = getString(R.string.connections_android_permissions_description_alert_action_ok),
            cancelButton = getString(R.string.connections_android_permissions_description_alert_action_go_to_settings),
        )

    /**
     * A single explanation string shown as a snackbar. GoogleFitFlow registers it under
     * "google_fit.permission_explanation".
     */
    fun createPermissionExplanationResource(): SnackbarFlowRes =
        SnackbarFlowRes(getString(R.string.Permission_GoogleFit_PhysicalActivity))

    private fun getString(@StringRes res: Int): String =
        resourceProvider.getString(res)

    /**
     * Returns a CharSequence so formatted markdown survives, whereas getString above yields plain
     * text for titles and buttons.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence =
        resourceProvider.getMarkdown(res)
}
