/*
 * Supplies the Google Fit resources that GoogleFitFlow registers. Each create method builds a new
 * resource object from localized strings or markdown fetched through ResourceProvider, together
 * with the injected connector, formatter and preferences. The same GoogleFitServiceConnector
 * instance goes into both the connector resource and the disconnect prompt, so connecting and
 * disconnecting act on one object. The overview resource mixes text resolved immediately with a
 * setup check read later and the Pro flag of a service created on first use.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow

import androidx.annotation.StringRes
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

class GoogleFitFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val googleFitServiceConnector: GoogleFitServiceConnector,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider
) {

    /**
     * Markdown is used for the overview's longer text blocks, while plain getString covers titles,
     * buttons and labels.
     */
    private fun getMarkdown(@StringRes id: Int) = resourceProvider.getMarkdown(id)
    /**
     * Returns a lambda rather than a value, so ENABLE_GOOGLE_FIT is read each time the overview
     * invokes it and reflects changes made after the resource was built.
     */
    private fun wasServiceSetup(): () -> Boolean = { userPreferences.getValue(UserPreferenceKey.ENABLE_GOOGLE_FIT) }
    private fun getString(@StringRes id: Int) = resourceProvider.getString(id)

    /**
     * createGoogleFitService runs once, the first time createOverviewFlowRes reads includesPro;
     * later overview resources reuse that service.
     */
    private val googleFitConnectedService by lazy { createGoogleFitService() }

    /**
     * Wraps the injected connector; GoogleFitConnectionViewModel later casts it back to
     * GoogleFitServiceConnector, so it must stay that type.
     */
    fun createConnectedServiceFlowRes(): ServiceConnectorFlowRes {
        return ServiceConnectorFlowRes(googleFitServiceConnector)
    }

    /**
     * Arguments are positional: header, confirm button label, cancel label, then the connector
     * that performs the disconnect.
     */
    fun createDisconnectServicePromptResource(): DisconnectServicePromptFlowRes {
        return DisconnectServicePromptFlowRes(
            getString(R.string.connections_service_disconnect_prompt_confirmation_header),
            getString(R.string.backendServiceConformDisconnectButtonDisconnect),
            getString(R.string.Cancel),
            googleFitServiceConnector
        )
    }

    /**
     * The first two arguments are resource ids resolved later, unlike the named text fields, which
     * are resolved now. There is no Pro image or text, and skipForNowPossible is false, so the
     * user cannot skip this screen.
     */
    fun createOverviewFlowRes(): ServiceOverviewFlowRes {
        return ServiceOverviewFlowRes(
            R.string.backendServiceProductGoogleFit,
            com.meldalio.logbook.feature.googlefit.R.drawable.service_google_fit,
            imagePro = null,
            proText = null,
            description = getMarkdown(R.string.Google_Fit_page_text),
            usageTitle = getMarkdown(R.string.ServiceIntegration_Overview_Usage_Explanation),
            usageBody = getMarkdown(R.string.Google_Fit_page_how_does_it_work),
            importTitle = getMarkdown(R.string.connections_what_is_imported),
            importBody = getMarkdown(R.string.entriesItemNameSteps),
            includesPro = googleFitConnectedService.getIncludesPro(),
            connectButtonText = getString(R.string.ServiceIntegration_Overview_ConnectButton),
            disconnectButtonText = getString(R.string.disconnect),
            wasServiceSetUp = wasServiceSetup(),
            skipForNowPossible = false,
            lastSyncTimePrefix = getString(R.string.last_imported),
            syncTimeFormatter = dataImportTimeFormatter,
            connectedItem = commonResourceProvider.createConnectableItem(),
            notSyncedData = getString(R.string.st_import),
            connectedServiceType = ConnectedServiceType.GOOGLE_FIT
        )
    }

    /**
     * Four resolved strings in order: title, body text, OK action label and go-to-settings action
     * label.
     */
    fun createPermissionDeniedResource(): DefaultModalViewFlowRes {
        return DefaultModalViewFlowRes(
            getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Title),
            getString(R.string.PermissionDenied_GoogleFit_PhysicalActivity_Text),
            getString(R.string.connections_android_permissions_description_alert_action_ok),
            getString(R.string.connections_android_permissions_description_alert_action_go_to_settings)
        )
    }

    /**
     * A single resolved string; GoogleFitFlow registers this under
     * "google_fit.permission_explanation".
     */
    fun createPermissionExplanationResource(): SnackbarFlowRes {
        return SnackbarFlowRes(
            getString(R.string.Permission_GoogleFit_PhysicalActivity)
        )
    }
}
