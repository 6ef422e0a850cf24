/*
 * Builds the screen resources for the connection flow of one connected service. Each create method
 * looks up localized text through the resource provider and packs it, along with drawables, an
 * animation and shared collaborators, into the resource object for one screen: overview, consents,
 * link, success, errors and disconnect prompt. The class holds no mutable state of its own. The
 * service record is created once on first use, and its local storage key is used to read a set-up
 * flag from shared preferences. The methods do not depend on each other, so they can be called in
 * any order, and text is looked up again on every call rather than cached.
 */
package com.meldalio.logbook.feature.rochediabetescareplatform

import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectedservice.ConnectedService
import com.meldalio.logbook.common.connectedservice.ConnectedServiceType
import com.meldalio.logbook.common.connectionflow.shared.SyncTimeFormatter
import com.meldalio.logbook.common.connectionflow.shared.service.ConnectedServicesFlowResourceProvider
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.disconnectserviceprompt.DisconnectServicePromptFlowRes
import com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview.ServiceOverviewFlowRes
import com.meldalio.logbook.common.consent.android.connectionflow.ConsentsViewFlowRes
import com.meldalio.logbook.common.consent.model.ConsentPurpose
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes
import com.meldalio.logbook.common.legacy.navigation.android.ui.components.info.InfoViewFlowRes.ImageType
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.resources.drawable.R.drawable
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.feature.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.logbook.feature.rochediabetescareplatform.connect.RdcpServiceConnector
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkCoordinator
import com.meldalio.logbook.feature.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.resources.tools.ResourceProvider

/**
 * Every dependency is used only to fill the returned resources. The connector goes to the connect
 * and disconnect screens, the two stores supply the email address and id for the link screen, and
 * the formatter and common provider feed the overview.
 */
class RocheDiabetesCarePlatformFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val sharedPreferences: SharedPreferences,
    private val userStore: UserStore,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val rdcpServiceConnector: RdcpServiceConnector,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val userProfileStore: UserProfileStore,
) {

    /**
     * This is built on first access, which happens only when the wasServiceSetup lambda first
     * runs, not at construction. Later reads reuse the same instance.
     */
    private val rdcpService: ConnectedService by lazy {
        createRdcpService()
    }

    // Lazily checks whether the service was set up, using the service's local storage flag
    private val wasServiceSetup: () -> Boolean
        get() = { sharedPreferences.getBoolean(rdcpService.getLocalStorageKey(), false) }

    /**
     * This thin wrapper turns a string resource id into text through the injected provider.
     * createRdcpLinkRes calls the provider directly instead, because it needs the overload that
     * takes a format argument.
     */
    private fun getString(@StringRes resId: Int): String {
        return resourceProvider.getString(resId)
    }

    /**
     * This is an error screen using the shared connection-error drawable with two labelled
     * buttons. What each button does is decided by the code that shows the screen, not here.
     */
    fun createAlreadyLinkedInfoRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(drawable.ic_error_connection),
            title = getString(strings.rdcp_error_account_already_linked_title),
            description = getString(strings.rdcp_error_account_already_linked_text),
            primaryButtonText = getString(strings.rdcp_error_account_already_linked_ok_button_title),
            secondaryButtonText = getString(strings.rdcp_error_account_already_linked_get_support_button_title),
        )
    }

    /**
     * This wraps the same connector instance that the disconnect prompt receives, so connecting
     * and disconnecting go through one object.
     */
    fun createConnectedServiceFlowRes(): ServiceConnectorFlowRes {
        return ServiceConnectorFlowRes(rdcpServiceConnector)
    }

    /**
     * Unlike the other info screens, this one shows a Lottie animation from the shared
     * connection-flow module instead of a static drawable. It sets only a primary button.
     */
    fun createConnectionSuccessFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Lottie(com.meldalio.logbook.common.connectionflow.shared.service.R.raw.lottie_dataconnections_success),
            title = getString(strings.rdcp_service_connection_success_title),
            description = getString(strings.rdcp_service_connection_success_text),
            primaryButtonText = getString(strings.rdcp_service_connection_done_button_title),
        )
    }

    /**
     * The RDCP_SERVICE consent purpose ties any consent given on this screen to this service. The
     * logo comes from this module's own drawables, not the shared ones.
     */
    fun createConsentsFlowRes(): ConsentsViewFlowRes {
        return ConsentsViewFlowRes(
            appBarTitle = getString(strings.rdcp_service_consent_screen_title),
            image = R.drawable.rdcp_logo,
            description = getString(strings.roche_login_consent_information),
            agreeButtonText = getString(strings.roche_login_accept_consent_button_title),
            consentPurpose = ConsentPurpose.RDCP_SERVICE,
        )
    }

    /**
     * The title and both button labels are generic connection strings, not service-specific ones.
     * Only the connector makes this prompt specific to this service.
     */
    fun createDisconnectServicePromptResource(): DisconnectServicePromptFlowRes {
        return DisconnectServicePromptFlowRes(
            title = getString(strings.connections_service_disconnect_prompt_confirmation_header),
            confirmText = getString(strings.backendServiceConformDisconnectButtonDisconnect),
            cancelText = getString(strings.Cancel),
            connector = rdcpServiceConnector,
        )
    }

    /**
     * This uses a generic error title and reason with a plain OK button. Its secondary label is
     * borrowed from the no-account error, so changing that string changes both screens.
     */
    fun createGeneralErrorFlowRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(drawable.ic_error_connection),
            title = getString(strings.backendServiceBackendErrorListLoadFailedHeader),
            description = getString(strings.ServiceIntegration_Error_Generic_Reason),
            primaryButtonText = getString(strings.OK),
            secondaryButtonText = getString(strings.rdcp_error_user_has_no_rdcp_user_get_support_button_title),
        )
    }

    /**
     * Both the image and the texts are specific to this service. The primary label is for linking
     * an existing account, and the secondary label is for creating a new one.
     */
    fun createLinkAccountsInfoRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(R.drawable.rdcp_linking_accounts),
            title = getString(strings.rdcp_link_accounts_title),
            description = getString(strings.rdcp_link_accounts_text),
            primaryButtonText = getString(strings.rdcp_link_accounts_link_accounts_button_title),
            secondaryButtonText = getString(strings.rdcp_link_accounts_create_account_button_title),
        )
    }

    /**
     * This has the same layout as the other error screens. Only the no-account strings differ, and
     * its support label is also reused by createGeneralErrorFlowRes.
     */
    fun createNoAccountErrorInfoRes(): InfoViewFlowRes {
        return InfoViewFlowRes(
            imageType = ImageType.Drawable(drawable.ic_error_connection),
            title = getString(strings.rdcp_error_user_has_no_rdcp_user_title),
            description = getString(strings.rdcp_error_user_has_no_rdcp_user_text),
            primaryButtonText = getString(strings.rdcp_error_user_has_no_rdcp_user_ok_button_title),
            secondaryButtonText = getString(strings.rdcp_error_user_has_no_rdcp_user_get_support_button_title),
        )
    }

    /**
     * The support URL string is a template whose format argument is the resolved language code
     * string, so the link points to a language-specific page.
     */
    fun createRdcpLinkRes(): RdcpLinkFlowRes {
        val supportUrl = resourceProvider.getString(
            strings.support_url,
            resourceProvider.getString(strings.languageISO),
        )

        // The email address and id are read from the stores each time this is called, so a profile
        // change shows up the next time the link screen is built.
        return RdcpLinkFlowRes(
            entryPoint = RdcpLinkCoordinator.EntryPoint.Default,
            emailAddress = userProfileStore.emailAddress,
            rocheId = userStore.rocheId,
            externalSupportUrl = supportUrl,
        )
    }

    /**
     * The title is passed as a resource id, while every other text is already resolved.
     * wasServiceSetUp is passed as a lambda, so each invocation reads shared preferences again,
     * returning false when the key is absent. includesPro is true and skipping is disabled for
     * this service.
     */
    fun createServiceOverviewFlowRes(): ServiceOverviewFlowRes {
        return ServiceOverviewFlowRes(
            title = strings.rdcp_service_title,
            image = R.drawable.rdcp_service_connection,
            imagePro = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_device_includes_pro,
            proText = getString(strings.ActivatesPro),
            description = getString(strings.rdcp_service_description),
            usageTitle = getString(strings.ServiceIntegration_Overview_Usage_Explanation),
            usageBody = getString(strings.rdcp_service_usage),
            importTitle = getString(strings.connections_what_is_imported),
            importBody = getString(strings.rdcp_service_imported_data),
            includesPro = true,
            connectButtonText = getString(strings.ServiceIntegration_Overview_ConnectButton),
            disconnectButtonText = getString(strings.disconnect),
            wasServiceSetUp = wasServiceSetup,
            skipForNowPossible = false,
            lastSyncTimePrefix = getString(strings.lastSync),
            syncTimeFormatter = dataImportTimeFormatter,
            connectedItem = commonResourceProvider.createConnectableItem(),
            notSyncedData = getString(strings.st_import),
            connectedServiceType = ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM,
        )
    }
}
