/*
 * Builds the screen resource objects for each step of the Roche Diabetes Care Platform connection
 * flow: service overview, consents, account linking, success, disconnect prompt and error screens.
 * Every create method makes a new object on each call and resolves its texts through the injected
 * ResourceProvider at that moment. The same RdcpServiceConnector instance goes into both the
 * disconnect prompt and the connector resource. The only stored state read here is the "Core"
 * SharedPreferences flag for whether the service was set up, and that read is put off until the
 * overview invokes its lambda.
 */
package com.meldalio.logbook.features.rochediabetescareplatform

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
import com.meldalio.logbook.common.legacy.userstore.UserStore
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.common.user.userprofile.UserProfileStore
import com.meldalio.logbook.features.rochediabetescareplatform.configuration.createRdcpService
import com.meldalio.logbook.features.rochediabetescareplatform.connect.RdcpServiceConnector
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkCoordinator
import com.meldalio.logbook.features.rochediabetescareplatform.link.RdcpLinkFlowRes
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Holds no mutable state of its own. Each factory method builds its result from injected stores,
 * preferences and string resources, so the methods can be called in any order and repeatedly.
 */
class RocheDiabetesCarePlatformFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    @Named("Core") private val sharedPreferences: SharedPreferences,
    private val userStore: UserStore,
    private val dataImportTimeFormatter: SyncTimeFormatter,
    private val rdcpServiceConnector: RdcpServiceConnector,
    private val commonResourceProvider: ConnectedServicesFlowResourceProvider,
    private val userProfileStore: UserProfileStore,
) {

    /**
     * Built once, on first access, by createRdcpService(). Within this class it is only used to
     * supply the preference key read by wasServiceSetup.
     */
    private val service: ConnectedService by lazy { createRdcpService() }

    /**
     * Passes wasServiceSetup as a function rather than a Boolean. The preference is therefore read
     * whenever the overview evaluates it and can reflect a connection made after this object was
     * built. The data sources item comes from the shared connected-services provider, and the
     * source list button is switched off.
     */
    fun createServiceOverviewFlowRes() = ServiceOverviewFlowRes(
        headerTitleId = R.string.rdcp_service_title,
        headerImageId = com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.rdcp_service_connection,
        includedProDrawableId = com.meldalio.logbook.common.connectionflow.shared.R.drawable.ic_device_includes_pro,
        serviceCapabilityHeader = getString(R.string.ActivatesPro),
        serviceCapabilityText = getString(R.string.rdcp_service_description),

        usageHeader = getString(R.string.ServiceIntegration_Overview_Usage_Explanation),
        usageText = getString(R.string.rdcp_service_usage),

        importedDataHeader = getString(R.string.connections_what_is_imported),
        importedDataText = getString(R.string.rdcp_service_imported_data),

        showDataSourcesSection = true,
        connectServiceButtonTitle = getString(R.string.ServiceIntegration_Overview_ConnectButton),
        disconnectShortHeader = getString(R.string.disconnect),
        wasServiceSetup = wasServiceSetup,
        showSourceListButtonVisible = false,
        syncStatusTitle = getString(R.string.lastSync),
        dataImportTimeFormatter = dataImportTimeFormatter,
        dataSourcesItem = commonResourceProvider.createConnectableItem(),
        dataSourceListButtonTitle = getString(R.string.st_import),
        connectedServiceType = ConnectedServiceType.ROCHEDIABETES_CARE_PLATFORM,
    )

    /**
     * Initialised during construction, so it is already set when any create method runs even
     * though it is declared below createServiceOverviewFlowRes. It returns false when the
     * service's key has never been written to the preferences.
     */
    private val wasServiceSetup = {
        sharedPreferences.getBoolean(service.localStorageKey, false)
    }

    /**
     * Uses the same rdcpServiceConnector that createConnectedServiceFlowRes wraps, so both screens
     * work through one connector instance.
     */
    fun createDisconnectServicePromptResource() = DisconnectServicePromptFlowRes(
        infoMessage = getString(R.string.connections_service_disconnect_prompt_confirmation_header),
        confirmButtonTitle = getString(R.string.backendServiceConformDisconnectButtonDisconnect),
        cancelButtonTitle = getString(R.string.Cancel),
        serviceConnector = rdcpServiceConnector,
    )

    /**
     * Takes the account name from the profile email and the account id from UserStore.rocheId. The
     * support URL comes from formatting the support_url string with the languageISO string as its
     * argument, so the link follows the app's current language resources.
     */
    fun createRdcpLinkRes() = RdcpLinkFlowRes(
        entryPoint = RdcpLinkCoordinator.EntryPoint.Default,
        userName = userProfileStore.emailAddress,
        accountId = userStore.rocheId,
        supportUrl = resourceProvider.getString(R.string.support_url, resourceProvider.getString(R.string.languageISO)),
    )

    /**
     * Offers two actions, linking an existing account or creating a new one, shown over the
     * linking-accounts illustration from the link module.
     */
    fun createLinkAccountsInfoRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.rdcp_linking_accounts),
        title = getString(R.string.rdcp_link_accounts_title),
        body = getString(R.string.rdcp_link_accounts_text),
        primaryActionTitle = getString(R.string.rdcp_link_accounts_link_accounts_button_title),
        secondaryActionTitle = getString(R.string.rdcp_link_accounts_create_account_button_title),
    )

    /**
     * Uses the shared connection-error drawable from the offline view component, as the
     * already-linked and general error screens also do.
     */
    fun createNoAccountErrorInfoRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(com.meldalio.logbook.ui.component.offlineview.R.drawable.msov_error_connection),
        title = getString(R.string.rdcp_error_user_has_no_rdcp_user_title),
        body = getString(R.string.rdcp_error_user_has_no_rdcp_user_text),
        primaryActionTitle = getString(R.string.rdcp_error_user_has_no_rdcp_user_ok_button_title),
        secondaryActionTitle = getString(R.string.rdcp_error_user_has_no_rdcp_user_get_support_button_title),
    )

    fun createAlreadyLinkedInfoRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(com.meldalio.logbook.ui.component.offlineview.R.drawable.msov_error_connection),
        title = getString(R.string.rdcp_error_account_already_linked_title),
        body = getString(R.string.rdcp_error_account_already_linked_text),
        primaryActionTitle = getString(R.string.rdcp_error_account_already_linked_ok_button_title),
        secondaryActionTitle = getString(R.string.rdcp_error_account_already_linked_get_support_button_title),
    )

    /**
     * Tags the consent screen with ConsentPurpose.RDCP_SERVICE, which selects the set of consents
     * it handles. The header shows the platform logo.
     */
    fun createConsentsFlowRes() = ConsentsViewFlowRes(
        headerTitle = getString(R.string.rdcp_service_consent_screen_title),
        headerLogoDrawableId = com.meldalio.logbook.features.rochediabetescareplatform.link.R.drawable.rdcp_logo,
        consentInformation = getString(R.string.roche_login_consent_information),
        editableConsentsButtonTitle = getString(R.string.roche_login_accept_consent_button_title),
        consentPurpose = ConsentPurpose.RDCP_SERVICE,
    )

    /**
     * Unlike the other info screens, it shows a Lottie animation instead of a drawable and sets
     * only a primary action title.
     */
    fun createConnectionSuccessFlowRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Lottie(
            id = com.meldalio.logbook.common.connectionflow.shared.service.R.raw.lottie_dataconnections_success,
        ),
        title = getString(R.string.rdcp_service_connection_success_title),
        body = getString(R.string.rdcp_service_connection_success_text),
        primaryActionTitle = getString(R.string.rdcp_service_connection_done_button_title),
    )

    fun createConnectedServiceFlowRes() = ServiceConnectorFlowRes(rdcpServiceConnector)

    /**
     * Borrows the get-support button title from the no-account error, so both screens show the
     * same secondary action text.
     */
    fun createGeneralErrorFlowRes() = InfoViewFlowRes(
        image = InfoViewFlowRes.ImageType.Drawable(com.meldalio.logbook.ui.component.offlineview.R.drawable.msov_error_connection),
        title = getString(R.string.backendServiceBackendErrorListLoadFailedHeader),
        body = getString(R.string.ServiceIntegration_Error_Generic_Reason),
        primaryActionTitle = getString(R.string.OK),
        secondaryActionTitle = getString(R.string.rdcp_error_user_has_no_rdcp_user_get_support_button_title),
    )

    /**
     * Resolves a string resource with no format arguments. The support URL in createRdcpLinkRes
     * calls resourceProvider directly because it needs an argument.
     */
    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)
}
