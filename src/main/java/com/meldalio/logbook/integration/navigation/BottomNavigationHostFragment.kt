/*
 * Hosts a bottom navigation bar in which each item owns a root fragment driven by a root
 * coordinator, and sends the user to a starting tab or to a deep-link destination. onCreate
 * injects dependencies, restores the deep-link-handled flag and registers collectors that follow
 * the current item's navigation root. onViewCreated installs the toolbar, builds root fragments
 * from the item list and adds the options menu, and only then picks the initial screen. The
 * collectors write currentToolbarConfiguration, which the menu and inset code read, and
 * currentEditEntryResultAttribute, which edit-entry callbacks read. Every coordinator lookup needs
 * the root fragments to exist first.
 */
package com.meldalio.logbook.integration.navigation

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.android.location.getLocation
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.getChanges
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.cgm.common.settings.CgmSettingsScreen
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.DismissedCardsStore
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
import com.meldalio.logbook.common.deeplink.RalneNexSyncHelpDeepLink
import com.meldalio.logbook.common.deeplink.PrivacyNoticeDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProBenefitsDeepLink
import com.meldalio.logbook.common.deeplink.PurchaseProDeepLink
import com.meldalio.logbook.common.deeplink.RDCPDataSharingDeepLink
import com.meldalio.logbook.common.deeplink.ReportsDeepLink
import com.meldalio.logbook.common.deeplink.SettingsDeepLink
import com.meldalio.logbook.common.editentry.navigation.EditEntryResultAttribute
import com.meldalio.logbook.common.legacy.navigation.android.AndroidFlowEntryPoint
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntryId
import com.meldalio.logbook.common.navigation.ChildNavigationRoot
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderActivity
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.home.ui.homefab.HomeFab
import com.meldalio.logbook.feature.home.ui.navigation.warnings.createManualTimeWarning
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase
import com.meldalio.logbook.feature.settings.SettingsPage
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider
import com.meldalio.logbook.integration.navigation.bottomnavigation.setupItems
import com.meldalio.logbook.integration.navigation.bottomnavigation.throttledItemSelections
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
import com.meldalio.logbook.integration.navigation.databinding.FragmentBottomNavigationHostBinding
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.more.MoreBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.navigation.location.ToolbarNavigationIcon
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import com.meldalio.ui.components.toolbar.ToolbarData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.meldalio.ui.components.messageview.navigation.location.ToolbarConfiguration as LocationToolbarConfiguration

/**
 * Hosts the BottomNavigationView with BottomNavigationItems and replaces the content of the layout
 * with the selected BottomNavigationItem's root fragment.
 */
class BottomNavigationHostFragment :
    Fragment(R.layout.fragment_bottom_navigation_host),
    BottomNavigationItemRootFragmentContainer {

    /**
     * View binding for the host layout. It is read by the toolbar, bar, inset and menu code, which
     * all run from onViewCreated or from the view-bound collectors registered in onCreate.
     */
    internal val binding: FragmentBottomNavigationHostBinding by viewBinding(
        FragmentBottomNavigationHostBinding::bind
    )

    @Inject
    internal lateinit var observeMoreBadgeInfo: ObserveMoreBadgeInfoUseCase

    /**
     * Supplies this destination's Args; it is read only through the args getter below.
     */
    @Inject
    internal lateinit var argsProvider: DestinationArgsProvider<Args>
    /**
     * Calls the provider on every read instead of storing the value, so the onGoToPro lambdas read
     * args only at the moment the user asks for the purchase screen.
     */
    private val args: Args get() = argsProvider.get()

    /**
     * Receives this fragment once per view creation in onViewCreated; what it observes is up to
     * the injected implementation.
     */
    @Inject
    internal lateinit var googleFitConnectionObserver: GoogleFitConnectionObserver

    /**
     * This field and the three below are the per-item destinations;
     * mapWithCorrespondingDestinations pairs Home, Report, Connections and More with them whenever
     * root fragments are built or swapped.
     */
    @Inject
    internal lateinit var homeCoordinator: CoordinatorDestination<
            HomeBottomNavigationRootCoordinator,
            BottomNavigationRootCoordinatorArgs>

    /**
     * Destination for Report; no handler here looks up its coordinator, and ReportsDeepLink only
     * selects the Report item.
     */
    @Inject
    internal lateinit var reportCoordinator: CoordinatorDestination<
            ReportBottomNavigationRootCoordinator,
            BottomNavigationRootCoordinatorArgs>

    /**
     * Destination for Connections; its coordinator is the one resolved by the device, data-sharing
     * and sync-help deep links below.
     */
    @Inject
    internal lateinit var connectionsCoordinator: CoordinatorDestination<
            ConnectionsBottomNavigationRootCoordinator,
            BottomNavigationRootCoordinatorArgs>

    /**
     * Destination for More; its coordinator handles challenges, consent management, settings and
     * glucose alarms.
     */
    @Inject
    internal lateinit var moreCoordinator: CoordinatorDestination<
            MoreBottomNavigationRootCoordinator,
            BottomNavigationRootCoordinatorArgs>

    /**
     * Used only by the airshot onboarding deep link, to get the most recently paired pen model.
     */
    @Inject
    internal lateinit var airshotOnboardingHelper: AirshotOnboardingHelper

    /**
     * Used only by the account migration deep link, after the restored or main tab is selected.
     */
    @Inject
    internal lateinit var shouldShowAccuChekAccountMigration: ShouldShowAccuChekAccountMigrationUseCase

    /**
     * Records the improvement consent card as dismissed when consent opened from its deep link is
     * accepted.
     */
    @Inject
    internal lateinit var dismissedCardsStore: DismissedCardsStore

    /**
     * Holds the current item list. Its value is read synchronously in onViewCreated and when
     * mapping menu selections, and its changes are collected in bindBottomNavigationView.
     */
    @Inject
    internal lateinit var bottomNavigationItemsProvider: BottomNavigationItemsProvider

    /**
     * Latest configuration from the location stack. It starts as NotVisible, so until the first
     * emission the menu is empty and the content gets no top margin. Only
     * bindLocationStackChangesForToolBar writes it; onPrepareMenu and updateTopWindowInsets read
     * it.
     */
    private var currentToolbarConfiguration: ToolbarConfiguration = ToolbarConfiguration.NotVisible
    /**
     * Edit-entry result attribute found in the current navigation root's stack, or null. The
     * edit-entry deep links invoke its onResult when their flow completes.
     */
    private var currentEditEntryResultAttribute: EditEntryResultAttribute? = null
    /**
     * Height of the theme's action bar in pixels. It is resolved lazily because the activity theme
     * is reachable only once the fragment is attached, and it is first read when a visible toolbar
     * asks for a top margin in the host.
     */
    private val toolbarHeightInPixels: Int by lazy {
        val typedValue = TypedValue()
        // With resolveRefs set to true, resolveAttribute fills typedValue with the dimension
        // itself rather than with a reference to it.
        requireActivity().theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        // Converts the packed dimension using the display density; for example, 56dp at density
        // 3.0 gives 168 pixels. The value is computed once and kept for the fragment's lifetime.
        TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            resources.displayMetrics
        )
    }
    private val homeFab: HomeFab?
        get() = requireActivity().findViewById(com.meldalio.logbook.feature.home.ui.R.id.homeFab)

    /**
     * True once goToInitialScreenFrom has finished a deep link without throwing. It is saved and
     * restored across recreation, so a MainDeepLink still present in Args is not replayed and the
     * restored tab is shown instead.
     */
    private var hasHandledInitialDeepLink = false

    /**
     * Order matters: injection must come before the binding block is registered, because every
     * collector reads injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injectors.get<NavigationInjector>(this).inject(this)
        // A null bundle and a missing key both yield false, so a fresh start handles the deep
        // link.
        hasHandledInitialDeepLink = savedInstanceState?.getBoolean(SAVED_STATE_DEEPLINK_HANDLED) ?: false

        // Each bind call only launches its own coroutines and returns at once. The four
        // location-stack binds wrap their collect in launch because collect suspends until
        // cancellation, which would otherwise keep the later binds from ever starting.
        launchWhenViewStartedCancelWhenViewStopped {
            bindBottomNavigationView()
            bindBusinessLogic()
            bindLocationStackChangesForToolBar()
            bindLocationStackChangesForBottomNavigationView()
            bindLocationStackChangesForChildNavigationRootAttribute()
            bindLocationStackChangesForEditEntryResultAttribute()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Stored under SAVED_STATE_DEEPLINK_HANDLED so that onCreate can read it back after
        // recreation.
        outState.putBoolean(SAVED_STATE_DEEPLINK_HANDLED, hasHandledInitialDeepLink)
    }

    /**
     * Sets the view up in a fixed order: toolbar, back handling, root fragments, menu, connection
     * observer, initial screen, then an attach-bound inset update. The activity must be an
     * AppCompatActivity for the cast below, and installing the toolbar as support action bar is
     * what makes the menu provider's items appear on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbarView)
        // The home FAB has a single action and no opened state, so back goes to the main item.
        setupBottomNavigationFragmentBackHandling()
        // The first argument tells the helper whether state is being restored. The item list is a
        // snapshot of the provider's current value; later list changes go through
        // swapBottomNavigationItemRootFragments instead. onGoToPro casts its source to
        // PaymentSource, so any other type fails with ClassCastException.
        setupBottomNavigationItemRootFragments(
            savedInstanceState != null,
            R.id.bottomNavigationItemRootLayout,
            bottomNavigationItemsProvider.items
                .value
                .mapWithCorrespondingDestinations(),
            BottomNavigationRootCoordinatorArgs(
                onGoToPro = { source -> args.onGoToPurchasing(source as PaymentSource) },
                onGoToGlucoseAlarms = BottomNavigationHostFragmentGoToGlucoseAlarms(this),
            ),
        )
        // The provider is registered per view and is tied to viewLifecycleOwner, so it goes away
        // with the view.
        setupOptionsMenu()
        // Attached on every view creation, with this fragment as the argument.
        googleFitConnectionObserver.attach(fragment = this)
        // This must run after setupBottomNavigationItemRootFragments. Every coordinator lookup
        // below reads getBottomNavigationItemRootFragments(), and with no root fragments those lookups
        // throw.
        goToInitialScreen()
        // Root window insets are null while the view is detached, and then updateTopWindowInsets
        // falls back to 0. This block repeats the update through the attach-bound helper.
        view.launchWhenAttachedCancelWhenDetached {
            updateTopWindowInsets()
        }
    }

    /**
     * Keeps the bar and the root fragments in line with the item list, and turns bar selections
     * into tab switches.
     */
    private fun CoroutineScope.bindBottomNavigationView() {
        bottomNavigationItemsProvider.items
            .onEach { items ->
                binding.bottomNavigationView.setupItems(items)
                // Every new item list rebuilds the item-to-destination mapping and passes it to
                // the swap helper, with the same coordinator args as the first setup.
                swapBottomNavigationItemRootFragments(
                    R.id.bottomNavigationItemRootLayout,
                    items.mapWithCorrespondingDestinations(),
                    BottomNavigationRootCoordinatorArgs(
                        onGoToPro = { source -> args.onGoToPurchasing(source as PaymentSource) },
                        onGoToGlucoseAlarms = BottomNavigationHostFragmentGoToGlucoseAlarms(this@BottomNavigationHostFragment),
                    ),
                )
            }
            .launchIn(this)

        // Menu item ids are matched against item ordinals, the same id getMoreBadge uses. first
        // throws NoSuchElementException if the current list has no item with that ordinal.
        binding.bottomNavigationView.throttledItemSelections(false)
            .map { menuItem ->
                bottomNavigationItemsProvider.items.value.first { it.ordinal == menuItem.itemId }
            }
            .onEach { item ->
                goTo(item)
            }
            .launchIn(this)
    }

    private fun CoroutineScope.bindBusinessLogic() {
        // Each badge-info emission shows or hides the More badge.
        observeMoreBadgeInfo()
            .onEach {
                // getMoreBadge creates the badge on first use and applies its colour again on
                // every emission.
                binding.bottomNavigationView.getMoreBadge().isVisible = it.badgeVisible
            }
            .launchIn(this)
    }

    /**
     * Drives the bar's visibility and bottom padding from two sources, and passes the top value of
     * each inset change on to the toolbar padding.
     */
    private fun CoroutineScope.bindLocationStackChangesForBottomNavigationView() = launch {
        // Insets of the root view: the top part goes to updateTopWindowInsets as a side effect,
        // and only the bottom part continues into the combine below.
        val bottomInsets = binding.root.verticalInsets()
            .onEach { insets -> updateTopWindowInsets(insets.top) }
            .map { insets -> insets.bottom }
        // The top-most BottomNavigationAttribute in the stack decides visibility (a full-screen
        // location hides it). When the stack has none, null is filtered out and the view keeps its
        // previous visibility.
        val isBottomNavigationVisible = getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { it.locationStack.attributes.getChanges() }
            .map { attributes ->
                attributes.bottomNavigationAttributeOrNull()
                    ?.let { it is BottomNavigationAttribute.Visible }
            }
            .distinctUntilChanged()
            .filterNotNull()
        // combine emits only after both flows have produced a value, so the bar stays untouched
        // until a stack carries a bottom-navigation attribute. After that, either a new inset or a
        // new visibility applies both again. Example: Visible on top gives true, while any other
        // attribute type gives false and hides the bar.
        combine(bottomInsets, isBottomNavigationVisible) { bottomInset, isVisible ->
            binding.bottomNavigationView.isVisible = isVisible
            // Padding the bar by the bottom inset keeps its items clear of the bottom inset area.
            binding.bottomNavigationView.updatePadding(bottom = bottomInset)
        }.collect()
    }

    /**
     * Derives the toolbar configuration of the current navigation root's stack from two kinds of
     * attribute and applies it.
     */
    private fun CoroutineScope.bindLocationStackChangesForToolBar() = launch {
        // Stacks without a location toolbar configuration produce null, and null is filtered out here.
        val onLocationToolbarConfigurationChanges = getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { it.locationStack.attributes.getChanges() }
            .let(::ToolBarAttributeFlow)
            .mapNotNull { it?.toToolbarConfiguration() }
        // Second source: a ToolbarConfiguration attribute taken from the top-most location that
        // has one. It is null when no location has one, and nulls are filtered out before the
        // merge.
        val onToolbarAttributeChanges = getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { it.locationStack.attributes.getChanges() }
            .map { attributes ->
                attributes.getAttributeOrNull(ToolbarConfiguration, AttributePosition.TopMostAvailable)
            }
        // The two sources are merged, so whichever emitted last wins; distinctUntilChanged skips a
        // configuration equal to the one just applied.
        merge(onToolbarAttributeChanges.filterNotNull(), onLocationToolbarConfigurationChanges)
            .distinctUntilChanged()
            .collect { configuration ->
                currentToolbarConfiguration = configuration
                // Shows or hides the toolbar and swaps its navigation click handler.
                updateToolbar(configuration)
                // Runs after the field is assigned, because the content margin depends on whether
                // the new configuration is Visible and asks for a host margin.
                updateTopWindowInsets()
                // Invalidating makes the menu host call onPrepareMenu again, which rebuilds the
                // items from currentToolbarConfiguration.
                requireActivity().invalidateMenu()
            }
    }

    /**
     * Publishes the current item's navigation root as a ChildNavigationRoot attribute on this
     * fragment's own location, and replaces it whenever the selected root changes.
     */
    private fun CoroutineScope.bindLocationStackChangesForChildNavigationRootAttribute() = launch {
        getCurrentBottomNavigationItemNavigationRoot()
            .onEach { navigationRoot ->
                getLocation().attributes.set(ChildNavigationRoot(navigationRoot))
            }
            .onCompletion {
                // Runs when the flow ends, including when the collecting coroutine is cancelled,
                // so the attribute exists only while this binding is active.
                getLocation().attributes.remove(ChildNavigationRoot)
            }
            .collect()
    }

    private fun CoroutineScope.bindLocationStackChangesForEditEntryResultAttribute() = launch {
        // Any attribute change in the current stack triggers a new scan of every location in that
        // stack. The first location in list order that carries EditEntryResultAttribute wins; null
        // means no location does.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { root -> root.locationStack.attributes.getChanges().map { root.locationStack } }
            .map { stack ->
                stack.locations
                    .mapNotNull { it.attributes.getOrNull(EditEntryResultAttribute) }
                    .firstOrNull()
            }
            .distinctUntilChanged()
            .collect {
                // The edit-entry deep links' onCompleted lambdas read this field lazily, so a
                // result goes to whichever attribute is current when the edit finishes; null drops
                // the result.
                currentEditEntryResultAttribute = it
            }
    }

    private fun List<BottomNavigationItem>.mapWithCorrespondingDestinations():
            Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> {
        // LinkedHashMap keeps the input order, so root fragments follow the provider's item order.
        // A repeated item keeps its first position and the same destination.
        val mapping =
            LinkedHashMap<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>>()
        forEach {
            // The when covers all four items without an else, so a new item needs a branch here.
            // Example: [Home, More] maps only to homeCoordinator and moreCoordinator, and lookups
            // for the Report or Connections coordinators then find nothing.
            val destination = when (it) {
                BottomNavigationItem.Home -> homeCoordinator
                BottomNavigationItem.Report -> reportCoordinator
                BottomNavigationItem.Connections -> connectionsCoordinator
                BottomNavigationItem.More -> moreCoordinator
            }
            mapping[it] = destination
        }
        return mapping
    }

    /**
     * Selects the Connections tab and starts the given connection flow there, optionally with an
     * entry point.
     */
    fun goToConnection(id: String, entryPoint: AndroidFlowEntryPoint? = null) {
        // Collects the root coordinator of every root fragment and keeps the single Connections
        // one. singleOrNull yields null both when there is none and when there are several, and
        // either case throws IllegalStateException. This needs the root fragments set up in
        // onViewCreated.
        val connectionsCoordinator = getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
            .singleOrNull()
            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
        // The tab is selected before the coordinator is asked to navigate; every handler below
        // uses the same order.
        goTo(connectionsCoordinator.item)
        connectionsCoordinator.goToConnection(connectionFlowId = id, entryPoint = entryPoint)
    }

    fun goToImprovementConsent(onAccepted: () -> Unit, onCancelOrFailure: () -> Unit) {
        // Same lookup and tab switch for Home, after which both callbacks go to the improvement
        // consent flow.
        val homeCoordinator = getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
            .filterIsInstance<HomeBottomNavigationRootCoordinator>()
            .singleOrNull()
            ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
        goTo(homeCoordinator.item)
        homeCoordinator.goToImprovementConsent(onAccepted, onCancelOrFailure)
    }

    fun goToStats() {
        // Switches to Home and opens statistics through the Home coordinator.
        val homeCoordinator = getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
            .filterIsInstance<HomeBottomNavigationRootCoordinator>()
            .singleOrNull()
            ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
        goTo(homeCoordinator.item)
        homeCoordinator.goToStatistics()
    }

    internal fun goToGlucoseAlarms() {
        // Switches to More and opens the glucose alarm page of the CGM settings; it is also the
        // target of the ShowGlucoseAlarms initial screen.
        val moreCoordinator = getBottomNavigationItemRootFragments()
            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
            .filterIsInstance<MoreBottomNavigationRootCoordinator>()
            .singleOrNull()
            ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
        goTo(moreCoordinator.item)
        moreCoordinator.goToCgmSettings(CgmSettingsScreen.Alarms.Glucose)
    }

    /**
     * Chooses the first destination from Args.initialScreen. It is called from every onViewCreated
     * and only MainDeepLink is guarded against replay, so the other cases run again on each view
     * creation.
     */
    private fun goToInitialScreen() {
        when (val initialScreen = args.initialScreen) {
            is Args.InitialScreen.Home -> goToRestoredOrMain()
            is Args.InitialScreen.RequestNearbyDevicesPermission -> when {
                // The permission request is attempted only on API 31 and above, where the nearby
                // devices permission exists; older versions fall back to the restored or main tab.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    val homeCoordinator = getBottomNavigationItemRootFragments()
                        .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                        .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                        .singleOrNull()
                        ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                    goTo(homeCoordinator.item)
                    // Opens home with the permission request flag set.
                    homeCoordinator.goToHome(requestNearbyDevicesPermission = true)
                }
                else -> {
                    goToRestoredOrMain()
                }
            }
            is Args.InitialScreen.ShowManualTimeWarning -> {
                // Navigation happens before the warning is shown.
                goToRestoredOrMain()
                // Builds the manual time warning with the fragment's context and shows it.
                createManualTimeWarning(requireContext()).createAndShow()
            }
            is Args.InitialScreen.ShowGlucoseAlarms -> goToGlucoseAlarms()
            is Args.InitialScreen.MainDeepLink -> {
                // A previous instance already handled this deep link, so the saved tab is shown
                // instead of replaying it.
                if (hasHandledInitialDeepLink) {
                    // The deep link was already handled before the state was restored.
                    goToRestoredOrMain()
                } else {
                    goToInitialScreenFrom(initialScreen.value)
                }
            }
        }
    }

    /**
     * Sends a main deep link to a tab and, for most links, to a screen inside it. Each branch
     * resolves its coordinator at call time and therefore needs the root fragments. The handled
     * flag is set only after the when finishes, so any branch that throws leaves it false.
     */
    private fun goToInitialScreenFrom(deepLink: DeepLink) {
        when (deepLink) {
            is AccuChekAccountMigrationDeepLink -> {
                // Shows the restored or main tab first, then lets the use case decide whether to
                // show the migration.
                goToRestoredOrMain()
                shouldShowAccuChekAccountMigration.tryToShowAccountMigration()
            }

            is AccuChekGuideOrderDeepLink -> {
                goToRestoredOrMain()
                // Starts the order activity for the device model id given here, on top of the
                // restored or main tab.
                AccuChekOrderActivity.start(requireContext(), AccuChekGuideDeviceModel.id)
            }

            is AirshotOnboardingDeepLink -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                // Runs in the view lifecycle scope, so it stops if the view goes away first.
                // Without a paired pen model, an IllegalArgumentException is thrown inside this
                // coroutine.
                viewLifecycleOwner.lifecycleScope.launch {
                    homeCoordinator.goToAirshotOnboarding(
                        deviceModelThatTriggeredOnboarding = airshotOnboardingHelper.getMostRecentPairedPenModel()
                            ?: throw IllegalArgumentException("The airshot onboarding can only be displayed for paired pens."),
                    )
                }
            }
            is ChallengesDeepLink.Challenge -> {
                // Looks up the More coordinator for challenge navigation.
                val moreCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<MoreBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
                goTo(moreCoordinator.item)
                // An id of -1 points to the list of all challenges
                if (deepLink.id == -1) {
                    moreCoordinator.goToChallenges()
                } else {
                    moreCoordinator.goToChallenge(deepLink.id)
                }
            }
            is ChallengesDeepLink.List -> {
                // List always opens the challenge list, just like a Challenge link with id -1.
                val main = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<MoreBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
                goTo(main.item)
                main.goToChallenges()
            }
            is ConnectedServicesDeepLink,
            is ConnectedDevicesDeepLink.List -> {
                // Both links only select the Connections tab, so no coordinator lookup is needed.
                goTo(BottomNavigationItem.Connections)
            }
            is ConnectedDevicesDeepLink.Specific -> {
                // Each device case resolves the Connections coordinator, selects its tab and
                // starts that device's connection flow, identified by the device model id.
                when (deepLink.device) {
                    ConnectedDevicesDeepLink.Specific.Device.AccuChekGuide -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(AccuChekGuideDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.AccuChekAvivaConnect -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(AccuChekAvivaDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.AccuChekInstant -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(AccuChekInstantDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.AccuChekMobile -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(AccuChekMobileDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.AccuChekPerformaConnect -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(AccuChekPerformaDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.AscensiaContourNext -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        connectionsCoordinator.goToConnection(ContourNextOneDeviceModel.id)
                    }

                    ConnectedDevicesDeepLink.Specific.Device.Confidence -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        // This case passes a literal flow id instead of a device model id.
                        connectionsCoordinator.goToConnection("ConfidenceFlow")
                    }

                    ConnectedDevicesDeepLink.Specific.Device.RalneNex -> {
                        val connectionsCoordinator = getBottomNavigationItemRootFragments()
                            .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                            .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                            .singleOrNull()
                            ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                        goTo(connectionsCoordinator.item)
                        // This case calls a dedicated coordinator method instead of passing a flow
                        // id.
                        connectionsCoordinator.goToRalneNexConnection()
                    }
                }
            }
            is ConsentManagementDeepLink -> {
                val moreCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<MoreBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
                goTo(moreCoordinator.item)
                // Opens consent management under the More tab.
                moreCoordinator.goToConsentManagement()
            }
            is PurchaseProDeepLink,
            is PurchaseProBenefitsDeepLink -> {
                // Purchase links show the restored or main tab, then call onGoToPurchasing with
                // PaymentSource.Inapp.
                goToRestoredOrMain()
                args.onGoToPurchasing(PaymentSource.Inapp)
            }

            is EntryDeepLink.Existing -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                // ReadonlyEntryId.fromDeepLinkString parses the deep link's id string before the
                // edit opens. onCompleted reads currentEditEntryResultAttribute only when the edit
                // finishes.
                homeCoordinator.goToEditEntry(
                    id = ReadonlyEntryId.fromDeepLinkString(deepLink.id),
                    onCompleted = { result ->
                        currentEditEntryResultAttribute?.onResult?.invoke(result)
                    },
                )
            }

            is EntryDeepLink.New -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                // Without an id the edit screen starts a new entry; the result is forwarded the
                // same way as for an existing one.
                homeCoordinator.goToEditEntry(
                    onCompleted = { result ->
                        currentEditEntryResultAttribute?.onResult?.invoke(result)
                    },
                )
            }

            is RDCPDataSharingDeepLink.Connect -> {
                val connectionsCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                goTo(connectionsCoordinator.item)
                // Starts the data sharing flow with a connect entry point that carries the id from
                // the deep link.
                connectionsCoordinator.goToConnection(
                    connectionFlowId = "RocheDiabetesCarePlatformFlow",
                    entryPoint = RDCPDataSharingFlowEntryPoint.RdcpLinkConnect(
                        rocheId = deepLink.rocheId,
                    ),
                )
            }

            is RDCPDataSharingDeepLink.ResetPassword -> {
                val connectionsCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                goTo(connectionsCoordinator.item)
                // Same flow id, but the entry point carries the token used for setting the
                // password.
                connectionsCoordinator.goToConnection(
                    connectionFlowId = "RocheDiabetesCarePlatformFlow",
                    entryPoint = RDCPDataSharingFlowEntryPoint.RdcpLinkSetPassword(
                        deepLink.token,
                    ),
                )
            }

            is ReportsDeepLink -> goTo(BottomNavigationItem.Report)
            is SettingsDeepLink.Overview -> {
                val moreCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<MoreBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
                goTo(moreCoordinator.item)
                moreCoordinator.goToSettings()
            }

            is SettingsDeepLink.Specific -> {
                val moreCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<MoreBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of MoreBottomNavigationRootCoordinator present")
                goTo(moreCoordinator.item)
                // Maps each settings type to a page: Account and Settings get their own pages,
                // while Therapy, TargetRange and BgUnit all open Therapy with different flag
                // values.
                moreCoordinator.goToSettings(
                    settingsPage = when (deepLink.type) {
                        SettingsDeepLink.Specific.Type.Account -> SettingsPage.Account
                        SettingsDeepLink.Specific.Type.Therapy -> SettingsPage.Therapy(false)
                        SettingsDeepLink.Specific.Type.TargetRange -> SettingsPage.Therapy(true)
                        SettingsDeepLink.Specific.Type.Settings -> SettingsPage.General
                        SettingsDeepLink.Specific.Type.BgUnit -> SettingsPage.Therapy(showBgUnitPicker = true)
                    }
                )
            }

            is AccuChekAccountAuthenticationDeepLink,
            is AccuChekAccountIntroDeepLink,
            is MeldaLioIntroDeepLink,
            is BasalSettingsManualDeepLink,
                -> throw IllegalStateException("This deep-link cannot be handled here:\n$deepLink")

            is HomeDeepLink, is CoachDeepLink -> goTo(BottomNavigationItem.main)
            is CgmPatternsDeepLink -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                homeCoordinator.goToPatterns()
            }
            is RalneNexSyncHelpDeepLink.Sync -> {
                // back resolves the Home coordinator again each time it runs, then selects Home
                // and opens home; only the sync help flow invokes it.
                val back = {
                    val homeCoordinator = getBottomNavigationItemRootFragments()
                        .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                        .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                        .singleOrNull()
                        ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                    goTo(homeCoordinator.item)
                    homeCoordinator.goToHome()
                }

                val connectionsCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<ConnectionsBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of ConnectionsBottomNavigationRootCoordinator present")
                goTo(connectionsCoordinator.item)
                // Home passes back for both callbacks; DeviceOverview passes it only as goToHome
                // and leaves backAction to the coordinator's default.
                when (deepLink.backAction) {
                    RalneNexSyncHelpDeepLink.BackAction.Home -> connectionsCoordinator.goToNfcPenSyncHelp(
                        goToHome = { back() },
                        backAction = { back() },
                    )
                    RalneNexSyncHelpDeepLink.BackAction.DeviceOverview -> connectionsCoordinator.goToNfcPenSyncHelp(
                        goToHome = { back() },
                    )
                }
            }
            is RalneNexSyncHelpDeepLink.TroubleshootSync -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                homeCoordinator.goToNfcPenSyncHelp()
            }
            is ImprovementConsentDeepLink -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                // Only onAccepted is given here; accepting records the consent card as dismissed
                // in dismissedCardsStore.
                homeCoordinator.goToImprovementConsent(
                    onAccepted = {
                        dismissedCardsStore.setDismissed(CardDefinition.ImprovementConsentCard)
                    },
                )
            }

            // Matched by equality with PrivacyNoticeDeepLink rather than by type; it selects Home
            // and opens home.
            PrivacyNoticeDeepLink -> {
                val homeCoordinator = getBottomNavigationItemRootFragments()
                    .map { it.navigationRoot.getCoordinator<BottomNavigationRootCoordinator>() }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?: throw IllegalStateException("Multiple instances of HomeBottomNavigationRootCoordinator present")
                goTo(homeCoordinator.item)
                homeCoordinator.goToHome()
            }
            is CgmRevokeDeepLink -> goTo(BottomNavigationItem.main)
        }
        // Reached only when no branch threw; onSaveInstanceState persists the flag.
        hasHandledInitialDeepLink = true
    }

    private fun goToRestoredOrMain() {
        // restoreSelectedItem gives a previously selected item or null; null falls back to
        // BottomNavigationItem.main.
        goTo(restoreSelectedItem() ?: BottomNavigationItem.main)
    }

    private fun setupOptionsMenu() {
        // The provider is bound to viewLifecycleOwner at STARTED, so the host removes it when the
        // view drops below STARTED and adds it back when the view returns.
        requireActivity().addMenuProvider(
            object : MenuProvider {

                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    // Menu items are added in onPrepareMenu
                }

                // Rebuilds the whole menu from currentToolbarConfiguration on every prepare;
                // clearing first keeps items from an earlier configuration from staying.
                override fun onPrepareMenu(menu: Menu) {
                    when (val configuration = currentToolbarConfiguration) {
                        is ToolbarConfiguration.NotVisible -> menu.clear()
                        is ToolbarConfiguration.Visible -> {
                            menu.clear()
                            // Items use group 0 and order 0, so they appear in list order. A
                            // Resource title is a string resource id and a Text title is a
                            // character sequence, and each uses its own add overload.
                            configuration.menuItems.forEach { menuItem ->
                                val androidMenuItem = when (val title = menuItem.title) {
                                    is ToolbarConfiguration.MenuItem.Title.Resource -> menu.add(
                                        0,
                                        menuItem.itemId,
                                        0,
                                        title.value
                                    )
                                    is ToolbarConfiguration.MenuItem.Title.Text -> menu.add(
                                        0,
                                        menuItem.itemId,
                                        0,
                                        title.value
                                    )
                                }
                                // showAlways puts the item on the toolbar; otherwise it goes to
                                // the overflow menu.
                                if (menuItem.showAlways) {
                                    androidMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                                } else {
                                    androidMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                                }
                                // Only items with an icon resource get an icon.
                                menuItem.iconRes?.let {
                                    androidMenuItem.setIcon(it)
                                }
                            }
                        }
                    }
                }

                // Returning false leaves the selection unconsumed for any other menu handler.
                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    // We do not react to menu selections
                    return false
                }

            }, viewLifecycleOwner, Lifecycle.State.STARTED
        )
    }

    /**
     * Maps the location's navigation icon to a new toolbar icon instance on every call.
     */
    private fun ToolbarNavigationIcon.toNavigationIcon() = when (this) {
        ToolbarNavigationIcon.Close -> ToolbarData.NavigationIcon.Close()
        ToolbarNavigationIcon.Back -> ToolbarData.NavigationIcon.Back()
    }

    /**
     * Hidden maps to NotVisible. Visible takes the title and the colours of the location.
     */
    private fun LocationToolbarConfiguration.toToolbarConfiguration(): ToolbarConfiguration = when (this) {
        is LocationToolbarConfiguration.Visible ->
            ToolbarConfiguration.Visible(
                toolbarData = ToolbarData(
                    title = title,
                    titleTextColor = requireContext().getColor(titleTextColorRes),
                    backgroundColor = requireContext().getColor(toolbarColorRes),
                    navigationIcon = toolbarNavigationIcon?.toNavigationIcon(),
                ),
                onToolbarNavigationIconClick = onNavigationIconClick,
            )

        LocationToolbarConfiguration.Hidden -> ToolbarConfiguration.NotVisible
    }

    /**
     * Applies a configuration to the toolbar view.
     */
    private fun updateToolbar(configuration: ToolbarConfiguration) {
        binding.toolbarView.let {
            when (configuration) {
                is ToolbarConfiguration.Visible -> {
                    it.visibility = View.VISIBLE
                    it.adjustToolbar(configuration.toolbarData)
                    // When there is no callback the listener is set to null, which removes the
                    // listener of the previous configuration so that an earlier location's handler
                    // never fires.
                    if (configuration.onToolbarNavigationIconClick != null) {
                        it.setNavigationOnClickListener {
                            configuration.onToolbarNavigationIconClick?.invoke()
                        }
                    } else {
                        it.setNavigationOnClickListener(null)
                    }
                }
                is ToolbarConfiguration.NotVisible -> {
                    // GONE takes the toolbar out of the layout, and the navigation listener is
                    // cleared as well.
                    it.visibility = View.GONE
                    it.setNavigationOnClickListener(null)
                }
            }
        }
    }

    /**
     * Uses More.ordinal as the menu item id, matching the id-to-ordinal mapping of item
     * selections; getOrCreateBadge returns the existing badge when there is one.
     */
    private fun BottomNavigationView.getMoreBadge(): BadgeDrawable {
        val moreBadge = getOrCreateBadge(BottomNavigationItem.More.ordinal)
        val primaryColor = requireContext().getColor(com.meldalio.resources.colors.R.color.myhypodark)
        // The background is set on every call, so a newly created badge gets the same colour.
        moreBadge.setBackgroundColor(primaryColor)
        return moreBadge
    }

    /**
     * Places the toolbar below the top inset and sets the content's top margin from the current
     * toolbar configuration.
     */
    internal fun updateTopWindowInsets(topInsetsInPixels: Int? = null) {
        // Uses the given inset, or else the system bars' top inset from the root window insets; it
        // is 0 when the view is not attached or has no insets.
        val height = topInsetsInPixels ?: ViewCompat.getRootWindowInsets(binding.root)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?.top
            ?: 0
        // Only the top padding changes; the other sides keep their values.
        binding.toolbarView.setPadding(
            binding.toolbarView.paddingLeft,
            height,
            binding.toolbarView.paddingRight,
            binding.toolbarView.paddingBottom,
        )
        val currentLayoutParams =
            binding.bottomNavigationItemRootLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a Visible configuration with addToolbarMarginTopInHost, a toolbar height of 168
        // and a top inset of 72 gives a top margin of 240 px; every other case gives 0.
        if (currentToolbarConfiguration is ToolbarConfiguration.Visible) {
            // currentToolbarConfiguration is a mutable property, so the check above does not
            // smart-cast it and an explicit cast is needed.
            if ((currentToolbarConfiguration as ToolbarConfiguration.Visible).addToolbarMarginTopInHost) {
                currentLayoutParams.setMargins(
                    currentLayoutParams.leftMargin,
                    toolbarHeightInPixels + height,
                    currentLayoutParams.rightMargin,
                    currentLayoutParams.bottomMargin,
                )
            } else {
                currentLayoutParams.setMargins(
                    currentLayoutParams.leftMargin,
                    0,
                    currentLayoutParams.rightMargin,
                    currentLayoutParams.bottomMargin,
                )
            }
        } else {
            currentLayoutParams.setMargins(
                currentLayoutParams.leftMargin,
                0,
                currentLayoutParams.rightMargin,
                currentLayoutParams.bottomMargin,
            )
        }
        // Assigning the layout params again is what requests a new layout for the changed margin.
        binding.bottomNavigationItemRootLayout.layoutParams = currentLayoutParams
    }

    /**
     * Implemented outside this class and injected; attach is called with this fragment once per
     * view creation.
     */
    interface GoogleFitConnectionObserver {
        fun attach(fragment: Fragment)
    }

    /**
     * Arguments for this destination: where to start and how to open purchasing.
     */
    data class Args(
        val initialScreen: InitialScreen,
        val onGoToPurchasing: (paymentSource: PaymentSource) -> Unit,
    ) : DestinationArgs {
        /**
         * goToInitialScreen handles every case; only MainDeepLink carries data.
         */
        sealed interface InitialScreen {
            /**
             * Wraps the deep link that goToInitialScreenFrom dispatches.
             */
            data class MainDeepLink(val value: DeepLink) : InitialScreen
            data object Home : InitialScreen
            data object RequestNearbyDevicesPermission : InitialScreen
            data object ShowManualTimeWarning : InitialScreen
            data object ShowGlucoseAlarms : InitialScreen
        }
    }

    /**
     * Delegates the Destination contract for this fragment class and holds the saved-state key.
     */
    companion object : Destination<Args> by Destination(BottomNavigationHostFragment::class) {
        /**
         * Bundle key for hasHandledInitialDeepLink.
         */
        private const val SAVED_STATE_DEEPLINK_HANDLED = "SAVED_STATE_DEEPLINK_HANDLED"
    }
}
