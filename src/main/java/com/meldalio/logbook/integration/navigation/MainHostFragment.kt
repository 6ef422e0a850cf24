/*
 * A fragment that keeps one root fragment per bottom navigation item and sends every navigation
 * request, whether from the UI, an initial screen or a deep link, to the root coordinator that
 * owns the target. onCreate injects the retained view model, then starts flows that run only while
 * the view is started. These flows swap root fragments when the item destinations change, react to
 * view model effects, and follow the attributes of the current tab's location stack. From those
 * attributes they set the toolbar, the navigation bar's visibility and selection, and the
 * edit-entry result callback. onViewCreated draws both bars with Compose from the same state, sets
 * up the root fragments and only then performs the initial navigation. A flag stored in the saved
 * instance state ensures an initial deep link is replayed only once.
 */
package com.meldalio.logbook.integration.navigation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.logbook.common.connectionflow.shared.v2.ConnectionDestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.viewmodel.android.RetainedViewModel
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.architecture.viewmodel.android.getExternalEffects
import com.meldalio.architecture.viewmodel.android.getState
import com.meldalio.cgm.common.settings.CgmSettingsScreen
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.RDCPDataSharingFlowEntryPoint
import com.meldalio.logbook.common.deeplink.AccuChekAccountAuthenticationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountIntroDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekAccountMigrationDeepLink
import com.meldalio.logbook.common.deeplink.AccuChekGuideOrderDeepLink
import com.meldalio.logbook.common.deeplink.AirshotOnboardingDeepLink
import com.meldalio.logbook.common.deeplink.BasalSettingsManualDeepLink
import com.meldalio.logbook.common.deeplink.CgmPatternsDeepLink
import com.meldalio.logbook.common.deeplink.CgmRevokeDeepLink
import com.meldalio.logbook.common.deeplink.ChallengesDeepLink
import com.meldalio.logbook.common.deeplink.CoachDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedDevicesDeepLink
import com.meldalio.logbook.common.deeplink.ConnectedServicesDeepLink
import com.meldalio.logbook.common.deeplink.ConsentManagementDeepLink
import com.meldalio.logbook.common.deeplink.DeepLink
import com.meldalio.logbook.common.deeplink.EntryDeepLink
import com.meldalio.logbook.common.deeplink.HomeDeepLink
import com.meldalio.logbook.common.deeplink.ImprovementConsentDeepLink
import com.meldalio.logbook.common.deeplink.MeldaLioIntroDeepLink
import com.meldalio.logbook.common.deeplink.PrivacyNoticeDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProBenefitsDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProDeepLink
import com.meldalio.logbook.common.deeplink.RDCPDataSharingDeepLink
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.ReportsDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.home.ui.navigation.warnings.createManualTimeWarning
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragmentContainer
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getCurrentBottomNavigationItemNavigationRoot
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.goTo
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.restoreSelectedItem
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.setupBottomNavigationFragmentBackHandling
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.setupBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.swapBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.databinding.FragmentMainHostBinding
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.more.MoreBottomNavigationRootCoordinator
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.navigation.location.ToolbarNavigationIcon
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration as LocationToolbarConfiguration

/**
 * Hosts the root fragment of each BottomNavigationItem; the top app bar and the navigation bar are
 * drawn from MainHostViewModel's state.
 */
class MainHostFragment :
    Fragment(R.layout.fragment_main_host),
    BottomNavigationItemRootFragmentContainer {

    /**
     * Read in onCreate right after the injection call and again in onViewCreated; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: RetainedViewModel<MainHostViewModel>

    /**
     * The edit-entry callbacks built for deep links forward each result to whatever attribute this
     * holds when the result arrives; while it is null the result is dropped.
     */
    internal var currentEditEntryResultAttribute: EditEntryResultAttribute? = null

    /** Set once the initial deep link was handled, and kept across recreation. */
    private var hasHandledInitialDeepLink = false

    /**
     * Each read builds a new args object; both callbacks only dispatch view model actions, so
     * every root coordinator that receives them reports back through the same view model.
     */
    private val rootCoordinatorArgs
        get() = BottomNavigationRootCoordinatorArgs(
            onGoToPro = { source -> viewModel.dispatch(MainHostViewModel.Action.GoToPro(source as PaymentSource?)) },
            onGoToGlucoseAlarms = { viewModel.dispatch(MainHostViewModel.Action.OpenGlucoseAlarmsSettings) },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything below, because every later line reads viewModel.
        Injectors.get<NavigationInjector>(this).inject(this)
        // A first creation has no bundle, so the flag starts false and a deep link in the args is
        // handled; after recreation the saved value is used.
        hasHandledInitialDeepLink = savedInstanceState?.getBoolean(SAVED_STATE_DEEPLINK_HANDLED) ?: false

        // Everything launched in this block is collected only while the view is started and is
        // relaunched after each restart.
        launchWhenViewStartedCancelWhenViewStopped {
            // distinctUntilChanged limits swaps of root fragments to real changes in the
            // destination list, ignoring other state emissions such as a change in bar visibility.
            viewModel.getState()
                .map { it.bottomNavigation.itemDestinations }
                .distinctUntilChanged()
                .onEach { swapBottomNavigationItemRootFragments(R.id.bottomNavigationItemRootLayout, it, rootCoordinatorArgs) }
                .launchIn(this)
            viewModel.getExternalEffects()
                .onEach { effect ->
                    when (effect) {
                        // The only effect handled here; it selects the More tab through its
                        // coordinator before opening the glucose alarm settings.
                        MainHostViewModel.Effect.NavigateToGlucoseAlarmsSettings -> goToGlucoseAlarms()
                    }
                }
                .launchIn(this)
            // Emits the navigation root of the currently selected tab, and emits again on a tab
            // change.
            val rootChanges = getCurrentBottomNavigationItemNavigationRoot()
            // The setter runs for each root in turn, and the remover runs once when the flow
            // completes or is cancelled, which happens when the view stops.
            rootChanges
                .onEach(ChildNavigationRootAttributeSetter(this@MainHostFragment))
                .onCompletion(ChildNavigationRootAttributeRemover(this@MainHostFragment))
                .launchIn(this)
            // flatMapLatest drops the previous tab's attribute stream as soon as another tab's
            // root arrives. Each of the three collectors below subscribes to this cold chain
            // separately.
            val attributes = rootChanges.flatMapLatest { it.locationStack.attributes.getChanges() }
            // Toolbar attributes pass through the location-stack filter and are deduplicated
            // before the collector, which holds this fragment, applies them.
            LocationStackToolbarFilterFlow(ToolBarAttributeFlow(attributes), this@MainHostFragment)
                .distinctUntilChanged()
                .let { launch { it.collect(ToolbarConfigurationCollector(this@MainHostFragment)) } }
            // A null attribute is skipped, so the bar keeps its last state. Visible(Report), for
            // example, dispatches visible = true and then selects Report. Any other attribute
            // dispatches visible = false and leaves the selection as it was.
            BottomNavigationAttributeFlow(attributes)
                .filterNotNull()
                .distinctUntilChanged()
                .onEach { attribute ->
                    viewModel.dispatch(MainHostViewModel.Action.SetBottomNavigationVisible(attribute is BottomNavigationAttribute.Visible))
                    if (attribute is BottomNavigationAttribute.Visible) {
                        viewModel.dispatch(MainHostViewModel.Action.SetSelectedBottomNavigationItem(attribute.item))
                    }
                }
                .launchIn(this)
            // The collector receives the fragment, so it can act on this fragment's state;
            // repeated equal values are filtered out first.
            EditEntryResultAttributeFlow(attributes)
                .distinctUntilChanged()
                .let { launch { it.collect(EditEntryResultAttributeCollector(this@MainHostFragment)) } }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Storing the flag lets goToInitialScreen, after recreation, restore the selected tab
        // instead of running the deep link again.
        outState.putBoolean(SAVED_STATE_DEEPLINK_HANDLED, hasHandledInitialDeepLink)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentMainHostBinding.bind(view)
        // Both compose views collect the same view model state, so the bars redraw independently
        // of the fragment flows started in onCreate.
        binding.topAppBarComposeView.setContent {
            val state by viewModel.getState().collectAsState()
            MainHostFragmentTopAppBar(state)
        }
        binding.bottomNavigationViewComposeView.setContent {
            val state by viewModel.getState().collectAsState()
            // A tap on an item goes through the same goTo used for programmatic tab changes.
            MainHostFragmentNavigationBar(state) { item -> goTo(item) }
        }
        setupBottomNavigationFragmentBackHandling()
        // The first argument is true only when restoring. Destinations are read synchronously from
        // the store's current value so the root fragments exist before goToInitialScreen looks up
        // their coordinators.
        setupBottomNavigationItemRootFragments(
            savedInstanceState != null,
            R.id.bottomNavigationItemRootLayout,
            viewModel.get().store.state.value.bottomNavigation.itemDestinations,
            rootCoordinatorArgs,
        )
        // Hands this fragment to the observer held by the view model each time a view is created.
        viewModel.get().googleFitConnectionObserver.attach(this)
        // Root coordinators are looked up in the root fragments, so this runs after their setup.
        goToInitialScreen()
    }

    /** Hidden maps to NotVisible. */
    fun toToolbarConfiguration(configuration: LocationToolbarConfiguration): ToolbarConfiguration = when (configuration) {
        is LocationToolbarConfiguration.Visible -> ToolbarConfiguration.Visible(
            toolbarData = ToolbarData(
                title = configuration.title,
                titleTextColor = requireContext().getColor(configuration.titleTextColorRes),
                backgroundColor = requireContext().getColor(configuration.toolbarColorRes),
                navigationIcon = when (configuration.toolbarNavigationIcon) {
                    ToolbarNavigationIcon.Close -> ToolbarData.NavigationIcon.Close()
                    ToolbarNavigationIcon.Back -> ToolbarData.NavigationIcon.Back()
                    // With no icon configured the toolbar shows no navigation icon.
                    null -> null
                },
            ),
            onToolbarNavigationIconClick = configuration.onNavigationIconClick,
        )

        LocationToolbarConfiguration.Hidden -> ToolbarConfiguration.NotVisible
    }

    /**
     * Selects the Connections tab and opens the connection with the given id; a null entry point
     * is passed through unchanged.
     */
    fun goToConnection(id: String, entryPoint: AndroidFlowEntryPoint? = null) {
        rootCoordinator<ConnectionsBottomNavigationRootCoordinator>().goToConnection(id, entryPoint)
    }

    fun goToConnectionDestination(destination: Destination<ConnectionDestinationArgs>) {
        rootCoordinator<ConnectionsBottomNavigationRootCoordinator>().goToConnectionDestination(destination)
    }

    /**
     * Selects the Home tab before its coordinator opens statistics.
     */
    fun goToStats() {
        rootCoordinator<HomeBottomNavigationRootCoordinator>().goToStatistics()
    }

    /** Selects the tab of the only root coordinator of type T and returns that coordinator. */
    private inline fun <reified T : BottomNavigationRootCoordinator> rootCoordinator(): T {
        // singleOrNull yields null both when no coordinator of type T exists and when several do,
        // and either case throws.
        val coordinator = getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
            .filterIsInstance<T>()
            .singleOrNull()
            ?: throw IllegalStateException("Multiple instances of ${T::class.simpleName} present")
        // The tab is selected before returning, so the caller's navigation happens inside the
        // visible tab.
        goTo(coordinator.item)
        return coordinator
    }

    private fun goToGlucoseAlarms() {
        // Used both by the external effect and by the ShowGlucoseAlarms initial screen.
        rootCoordinator<MoreBottomNavigationRootCoordinator>().goToCgmSettings(CgmSettingsScreen.Alarms.Glucose)
    }

    private fun goToRestoredOrMain() {
        // When nothing is restored, for example on a first launch, the main item is selected.
        goTo(restoreSelectedItem() ?: BottomNavigationItem.main)
    }

    private fun goToInitialScreen() {
        // Runs on every onViewCreated, including after recreation, so each branch has to be safe
        // to repeat; only the deep link branch uses the flag to avoid a repeat.
        when (val initialScreen = viewModel.get().args.initialScreen) {
            is Args.InitialScreen.Home -> goToRestoredOrMain()
            // Nearby devices permissions exist from API 31 onward.
            is Args.InitialScreen.RequestNearbyDevicesPermission -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    rootCoordinator<HomeBottomNavigationRootCoordinator>().goToHome(requestNearbyDevicesPermission = true)
                else -> goToRestoredOrMain()
            }
            is Args.InitialScreen.ShowManualTimeWarning -> {
                goToRestoredOrMain()
                // The tab is selected first, then the warning is shown on top of it.
                createManualTimeWarning(requireContext()).createAndShow()
            }
            is Args.InitialScreen.ShowGlucoseAlarms -> goToGlucoseAlarms()
            is Args.InitialScreen.MainDeepLink -> when {
                // Once a deep link has been handled, later views fall back to the restored or main
                // tab.
                hasHandledInitialDeepLink -> goToRestoredOrMain()
                else -> goToInitialScreenFrom(initialScreen.value)
            }
        }
    }

    /**
     * Each branch either selects a tab directly, navigates through a root coordinator (which
     * selects its tab), or selects the restored or main tab and then dispatches an action or
     * starts an activity.
     */
    private fun goToInitialScreenFrom(deepLink: DeepLink) {
        // The explicit Unit gives the lambda the callback's return type; the safe calls drop the
        // result while no attribute or onResult is set.
        val onEditEntryResult = { result: com.meldalio.logbook.common.editentry.navigation.EditEntryResult ->
            currentEditEntryResultAttribute?.onResult?.invoke(result)
            Unit
        }
        when (deepLink) {
            is AccuChekAccountMigrationDeepLink -> {
                goToRestoredOrMain()
                // The view model decides whether the migration is actually shown.
                viewModel.dispatch(MainHostViewModel.Action.TryToShowAccountMigration)
            }
            is AccuChekGuideOrderDeepLink -> {
                goToRestoredOrMain()
                // The order screen is started as a separate activity on top of the selected tab.
                AccuChekOrderActivity.start(requireContext(), AccuChekGuideDeviceModel.id)
            }
            is AirshotOnboardingDeepLink -> viewLifecycleOwner.lifecycleScope.launch {
                InitialScreenAirshotOnboarding(
                    this@MainHostFragment,
                    viewModel.get().airshotOnboardingHelper.getMostRecentPairedPenModel()
                        ?: throw IllegalArgumentException("The airshot onboarding can only be displayed for paired pens."),
                ).invoke()
            }
            is ChallengesDeepLink.Challenge -> rootCoordinator<MoreBottomNavigationRootCoordinator>().let {
                // An id of -1 points to the list of all challenges
                if (deepLink.id == -1) it.goToChallenges() else it.goToChallenge(deepLink.id)
            }
            is ChallengesDeepLink.List -> rootCoordinator<MoreBottomNavigationRootCoordinator>().goToChallenges()
            is ConnectedServicesDeepLink,
            is ConnectedDevicesDeepLink.List -> goTo(BottomNavigationItem.Connections)
            is ConnectedDevicesDeepLink.Specific -> when (deepLink.device) {
                // Each known device maps to its device model id, and the connection opens without
                // an entry point.
                ConnectedDevicesDeepLink.Specific.Device.AccuChekGuide -> goToConnection(AccuChekGuideDeviceModel.id)
                ConnectedDevicesDeepLink.Specific.Device.AccuChekAvivaConnect -> goToConnection(AccuChekAvivaDeviceModel.id)
                ConnectedDevicesDeepLink.Specific.Device.AccuChekInstant -> goToConnection(AccuChekInstantDeviceModel.id)
                ConnectedDevicesDeepLink.Specific.Device.AccuChekMobile -> goToConnection(AccuChekMobileDeviceModel.id)
                ConnectedDevicesDeepLink.Specific.Device.AccuChekPerformaConnect -> goToConnection(AccuChekPerformaDeviceModel.id)
                ConnectedDevicesDeepLink.Specific.Device.AscensiaContourNext -> goToConnection(ContourNextOneDeviceModel.id)
                // This connection is identified by a literal id instead of a device model.
                ConnectedDevicesDeepLink.Specific.Device.Confidence -> goToConnection("ConfidenceFlow")
                // This device has its own coordinator method instead of a connection id.
                ConnectedDevicesDeepLink.Specific.Device.RalneNex ->
                    rootCoordinator<ConnectionsBottomNavigationRootCoordinator>().goToRalneNexConnection()
            }
            is ConsentManagementDeepLink -> rootCoordinator<MoreBottomNavigationRootCoordinator>().goToConsentManagement()
            is PurchaseProDeepLink -> {
                goToRestoredOrMain()
                // Pro is opened by the view model with the in-app payment source; the benefits
                // variant below differs only in openBenefits = true.
                viewModel.dispatch(MainHostViewModel.Action.GoToPro(PaymentSource.Inapp))
            }
            is PurchaseProBenefitsDeepLink -> {
                goToRestoredOrMain()
                viewModel.dispatch(MainHostViewModel.Action.GoToPro(PaymentSource.Inapp, openBenefits = true))
            }
            is EntryDeepLink.Existing ->
                rootCoordinator<HomeBottomNavigationRootCoordinator>().goToEditEntry(ReadonlyEntryId.fromDeepLinkString(deepLink.id), onEditEntryResult)
            is EntryDeepLink.New ->
                rootCoordinator<HomeBottomNavigationRootCoordinator>().goToEditEntry(onCompleted = onEditEntryResult)
            is RDCPDataSharingDeepLink.Connect -> goToConnection(
                "RocheDiabetesCarePlatformFlow",
                RDCPDataSharingFlowEntryPoint.RdcpLinkConnect(rocheId = deepLink.rocheId),
            )
            is RDCPDataSharingDeepLink.ResetPassword -> goToConnection(
                "RocheDiabetesCarePlatformFlow",
                RDCPDataSharingFlowEntryPoint.RdcpLinkSetPassword(deepLink.token),
            )
            is ReportsDeepLink -> goTo(BottomNavigationItem.Report)
            is SettingsDeepLink.Overview -> rootCoordinator<MoreBottomNavigationRootCoordinator>().goToSettings()
            is SettingsDeepLink.Specific -> rootCoordinator<MoreBottomNavigationRootCoordinator>().goToSettings(
                settingsPage = when (deepLink.type) {
                    // Account and Settings map to fixed pages; the Therapy, TargetRange and BgUnit
                    // types all open the therapy page and differ only in the argument passed.
                    SettingsDeepLink.Specific.Type.Account -> SettingsPage.Account
                    SettingsDeepLink.Specific.Type.Therapy -> SettingsPage.Therapy(false)
                    SettingsDeepLink.Specific.Type.TargetRange -> SettingsPage.Therapy(true)
                    SettingsDeepLink.Specific.Type.Settings -> SettingsPage.General
                    SettingsDeepLink.Specific.Type.BgUnit -> SettingsPage.Therapy(showBgUnitPicker = true)
                }
            )
            is AccuChekAccountAuthenticationDeepLink,
            is AccuChekAccountIntroDeepLink,
            is MeldaLioIntroDeepLink,
            is BasalSettingsManualDeepLink,
                -> throw IllegalStateException("This deep-link cannot be handled here:\n$deepLink")
            is HomeDeepLink, is CoachDeepLink -> goTo(BottomNavigationItem.main)
            is CgmPatternsDeepLink -> rootCoordinator<HomeBottomNavigationRootCoordinator>().goToPatterns()
            is RalneNexSyncHelpDeepLink.Sync -> {
                // Built lazily, so the Home tab is selected only when a callback invokes it, not
                // now.
                val goToHome = { rootCoordinator<HomeBottomNavigationRootCoordinator>().goToHome(); Unit }
                // Calling rootCoordinator here already selects the Connections tab.
                val connections = rootCoordinator<ConnectionsBottomNavigationRootCoordinator>()
                when (deepLink.backAction) {
                    // Home passes goToHome for both callbacks; DeviceOverview passes it only once
                    // and leaves the other parameter at its default.
                    RalneNexSyncHelpDeepLink.BackAction.Home -> connections.goToNfcPenSyncHelp(goToHome, goToHome)
                    RalneNexSyncHelpDeepLink.BackAction.DeviceOverview -> connections.goToNfcPenSyncHelp(goToHome)
                }
            }
            is RalneNexSyncHelpDeepLink.TroubleshootSync -> rootCoordinator<HomeBottomNavigationRootCoordinator>().goToNfcPenSyncHelp()
            is ImprovementConsentDeepLink -> rootCoordinator<HomeBottomNavigationRootCoordinator>().goToImprovementConsent(
                onAccepted = { viewModel.dispatch(MainHostViewModel.Action.SetImprovementConsentCardDismissed) },
            )
            // Matched by equality with the object rather than by type check, and it only opens the
            // home screen.
            PrivacyNoticeDeepLink -> rootCoordinator<HomeBottomNavigationRootCoordinator>().goToHome()
            is CgmRevokeDeepLink -> goTo(BottomNavigationItem.main)
        }
        // A deep link that throws leaves the flag false, so it is tried again after recreation.
        hasHandledInitialDeepLink = true
    }

    /**
     * Attached in onViewCreated with this fragment, once per created view.
     */
    fun interface GoogleFitConnectionObserver {
        fun attach(fragment: Fragment)
    }

    /**
     * The initial screen decides the first navigation; onGoToPro opens the pro screen with the
     * payment source and whether its benefits open first.
     */
    data class Args(
        val initialScreen: InitialScreen,
        val onGoToPro: (source: PaymentSource?, openBenefits: Boolean) -> Unit,
    ) : DestinationArgs {
        /**
         * goToInitialScreen handles every subtype in an exhaustive when, so adding a subtype there
         * requires a new branch.
         */
        sealed interface InitialScreen {
            /**
             * Only this variant is subject to the once-only flag.
             */
            data class MainDeepLink(val value: DeepLink) : InitialScreen
            data object Home : InitialScreen
            data object RequestNearbyDevicesPermission : InitialScreen
            data object ShowManualTimeWarning : InitialScreen
            data object ShowGlucoseAlarms : InitialScreen
        }
    }

    /**
     * The companion serves as the Destination for this fragment, typed with Args.
     */
    companion object : Destination<Args> by Destination(MainHostFragment::class) {
        /**
         * Bundle key under which the deep link flag survives recreation.
         */
        private const val SAVED_STATE_DEEPLINK_HANDLED = "SAVED_STATE_DEEPLINK_HANDLED"
    }
}
