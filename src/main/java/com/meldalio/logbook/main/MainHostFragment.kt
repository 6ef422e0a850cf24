/*
 * Hosts the main screen: a toolbar used as the activity's action bar, a bottom navigation bar, a
 * floating home button menu, and a container holding one root fragment per bottom navigation item.
 * onCreate injects the dependencies and registers view-scoped collectors. onViewCreated installs
 * the action bar, back handling and the root fragments, then shows a simplified settings dialog
 * when needed before navigating to the first item. The collectors follow the location stack
 * attributes of the current navigation root to drive the toolbar, options menu, bottom bar, fab
 * visibility and status bar color. Two fields cache the latest toolbar and edit entry attributes,
 * which onPrepareOptionsMenu and onActivityResult read later.
 */
package com.meldalio.logbook.main

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.architecture.android.viewBinding
import com.meldalio.architecture.injector.InjectorArgs
import com.meldalio.architecture.injector.Injectors
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.getCoordinator
import com.meldalio.architecture.navigation.location.AttributePosition
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.logbook.R
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResultAttribute
import com.meldalio.logbook.common.crossmodulenavigation.HomeFabVisible
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpHubLauncher
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import com.meldalio.logbook.common.systembar.StatusBarType
import com.meldalio.logbook.common.systembar.setNavigationBarColor
import com.meldalio.logbook.common.systembar.setStatusBarType
import com.meldalio.logbook.databinding.FragmentMainBinding
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase
import com.meldalio.logbook.feature.simplifiedsettings.ShouldShowSimplifiedSettingsUseCase
import com.meldalio.logbook.feature.simplifiedsettings.SimplifiedSettingsDialog
import com.meldalio.logbook.integration.navigation.ConnectionsBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.HomeBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.MoreBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.ReportBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider
import com.meldalio.logbook.integration.navigation.bottomnavigation.setupItems
import com.meldalio.logbook.integration.navigation.bottomnavigation.throttledItemSelections
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationItemRootFragmentContainer
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.getCurrentBottomNavigationItemNavigationRoot
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.goTo
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.restoreSelectedItem
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.setupBottomNavigationFragmentBackHandling
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.setupBottomNavigationItemRootFragments
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.swapBottomNavigationItemRootFragments
import com.meldalio.logbook.legacy.api.EditEntryNavigatorImpl
import com.meldalio.logbook.objectgraph.ViewComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Acts as the container for the bottom navigation item root fragments, which are placed in
 * bottomNavigationItemRootLayout and switched by goTo and swapBottomNavigationItemRootFragments.
 */
class MainHostFragment : Fragment(R.layout.fragment_main),
    BottomNavigationItemRootFragmentContainer {
    private val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * Latest EditEntryResultAttribute found top-most on the current root's location stack, or null
     * when no location provides one; onActivityResult forwards edit entry results to its onResult.
     */
    private var currentEditEntryResultAttribute: EditEntryResultAttribute? = null
    /**
     * Last non-null toolbar configuration from the location stack; onPrepareOptionsMenu rebuilds
     * the menu from it, so starting as NotVisible keeps the menu empty until an attribute arrives.
     */
    private var currentToolbarConfiguration: ToolbarConfiguration =
        ToolbarConfiguration.NotVisible
    /**
     * Resolved once on first read and needs an attached activity; only updateToolbar reads it, as
     * the content's top margin when the toolbar sits over the content.
     */
    private val defaultToolbarHeightInPixels: Int by lazy {
        val typedValue = TypedValue()
        requireActivity().theme
            .resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        // The attribute holds a dimension, converted with the display density, e.g. 56dp at
        // density 3.0 gives 168 pixels.
        TypedValue.complexToDimensionPixelSize(
            typedValue.data,
            resources.displayMetrics
        )
    }

    @Inject
    lateinit var pumpHubLauncher: PumpHubLauncher

    @Inject
    internal lateinit var bottomNavigationItemsProvider: BottomNavigationItemsProvider

    @Inject
    lateinit var pumpControlUsage: PumpControlUsage

    @Inject
    lateinit var homeCoordinator: CoordinatorDestination<HomeBottomNavigationRootCoordinator, EmptyDestinationArgs>

    @Inject
    lateinit var moreCoordinator: CoordinatorDestination<MoreBottomNavigationRootCoordinator, EmptyDestinationArgs>

    @Inject
    lateinit var connectionsCoordinator: CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, EmptyDestinationArgs>

    @Inject
    lateinit var reportCoordinator: CoordinatorDestination<ReportBottomNavigationRootCoordinator, EmptyDestinationArgs>

    @Inject
    lateinit var shouldShowSimplifiedSettings: ShouldShowSimplifiedSettingsUseCase

    @Inject
    internal lateinit var observeMoreBadgeInfo: ObserveMoreBadgeInfoUseCase

    @Inject
    lateinit var deviceStore: DeviceStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (Injectors.get(
            InjectorArgs(
                this,
                ViewComponent::class,
                "com.meldalio.architecture.injector.Injectors.DEFAULT_ID",
                null
            )
        ) as ViewComponent).inject(this)

        // Injection runs before this, so the lateinit fields are set by the time onViewCreated
        // reads them; the three bind calls share the scope handed to this block, and every
        // collector they start with launchIn is a child of it.
        launchWhenViewStartedCancelWhenViewStopped {
            bindBottomNavigationView(this)
            bindBusinessLogic(this)
            bindLocationStackChanges(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for onPrepareOptionsMenu to be called on this fragment.
        setHasOptionsMenu(true)

        val activity = requireActivity() as AppCompatActivity
        val toolbar = binding.toolbarView
        // Making the toolbar the support action bar lets invalidateOptionsMenu rebuild its items
        // from currentToolbarConfiguration.
        activity.setSupportActionBar(toolbar)

        setNavigationBarColor(activity, R.color.mylight, true)
        // Back first closes an opened home fab; only when it is closed is the press passed on to
        // the activity's dispatcher.
        setupBottomNavigationFragmentBackHandling {
            if (binding.homeFab.isOpened) {
                binding.homeFab.close()
            } else {
                this@MainHostFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // The first argument is true when state is being restored; items come from the provider's
        // current value, and later changes are handled by swapBottomNavigationItemRootFragments in
        // bindBottomNavigationView.
        setupBottomNavigationItemRootFragments(
            savedInstanceState != null,
            containerId = R.id.bottomNavigationItemRootLayout,
            items = bottomNavigationItemsProvider.items.value.mapWithCorrespondingDestinations()
        )

        // When the dialog is shown, the first navigation waits until it is dismissed; otherwise it
        // happens at once.
        if (shouldShowSimplifiedSettings()) {
            val simplifiedSettingsDialog = SimplifiedSettingsDialog(requireActivity())
            simplifiedSettingsDialog.setOnDismissListener {
                initializeAndNavigateToFirstScreen()
            }
            simplifiedSettingsDialog.show()
        } else {
            initializeAndNavigateToFirstScreen()
        }
    }

    /**
     * Reflects the fab visibility, which bindLocationStackChanges sets from the HomeFabVisible
     * attribute.
     */
    @Deprecated("Do not use this. Locations should decide what they render by using LocationStackAttributes. Inversion of control.")
    internal val isOnHome: Boolean get() = binding.homeFab.isVisible

    private fun bindBottomNavigationView(lifecycleScope: CoroutineScope) {
        // Each emitted item list rebuilds the bar's menu and swaps the root fragments to match.
        bottomNavigationItemsProvider.items
            .onEach {
                binding.bottomNavigationView.setupItems(it)
                swapBottomNavigationItemRootFragments(
                    containerId = R.id.bottomNavigationItemRootLayout,
                    items = it.mapWithCorrespondingDestinations()
                )
            }
            .launchIn(lifecycleScope)
        // An item id that is not a valid index into values() would throw here.
        binding.bottomNavigationView.throttledItemSelections(false)
            // menu item ids are the ordinals of the bottom navigation items
            .map { menuItem -> BottomNavigationItem.values()[menuItem.itemId] }
            .onEach {
                goTo(it)
            }
            .launchIn(lifecycleScope)
    }

    private fun bindBusinessLogic(lifecycleScope: CoroutineScope) {
        // The More badge is shown or hidden from badgeVisible of each emission.
        observeMoreBadgeInfo()
            .onEach {
                binding.bottomNavigationView.getMoreBadge().isVisible = it.badgeVisible
            }.launchIn(lifecycleScope)
        // Every emission of enabled re-runs initializeHomeFab with the same scope; the mapped
        // Boolean is not passed on.
        pumpControlUsage.enabled
            .map { it.containsValue(true) }
            .onEach { initializeHomeFab(lifecycleScope) }
            .launchIn(lifecycleScope)
    }

    private fun bindLocationStackChanges(lifecycleScope: CoroutineScope) {
        // Every change of the current root resets the status bar to the new root's StatusBarColor.
        lifecycleScope.launch {
            getCurrentBottomNavigationItemNavigationRoot()
                .collectLatest { resetStatusBarColor() }
        }

        // flatMapLatest drops the previous root's stack when the root changes; nulls are removed,
        // so the last toolbar stays when no location supplies one, and equal configurations are
        // skipped.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { root -> root.locationStack.attributesFlow }
            .map { it.getAttributeOrNull(ToolbarConfiguration, AttributePosition.TopMostAvailable) }
            .filterNotNull()
            .distinctUntilChanged()
            .onEach {
                updateToolbar(it)
                currentToolbarConfiguration = it
                // The field is assigned first so that the rebuilt menu reads the new
                // configuration.
                activity?.invalidateOptionsMenu()
            }
            .launchIn(lifecycleScope)

        // Unlike the toolbar, nulls are kept, so the field is cleared when no location supplies
        // the attribute.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { root -> root.locationStack.attributesFlow }
            .map { it.getAttributeOrNull(EditEntryResultAttribute, AttributePosition.TopMostAvailable) }
            .distinctUntilChanged()
            .onEach { currentEditEntryResultAttribute = it }
            .launchIn(lifecycleScope)

        // distinctUntilChanged runs before filterNotNull, so a sequence Visible(A), null,
        // Visible(A) still applies Visible(A) twice after the null is dropped.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { root -> root.locationStack.attributesFlow }
            .map { it.getAttributeOrNull(BottomNavigationAttribute, AttributePosition.TopMostAvailable) }
            .distinctUntilChanged()
            .filterNotNull()
            .onEach {
                val bottomNavigationView = binding.bottomNavigationView
                when (it) {
                    is BottomNavigationAttribute.NotVisible -> {
                        bottomNavigationView.visibility = View.GONE
                    }

                    is BottomNavigationAttribute.Visible -> {
                        bottomNavigationView.visibility = View.VISIBLE
                        // Menu item ids are item ordinals; if the item is not in the current menu,
                        // findItem returns null and nothing is checked.
                        bottomNavigationView.menu.findItem(it.item.ordinal)
                            ?.isChecked = true
                    }
                }
            }
            .launchIn(lifecycleScope)

        // The fab is shown whenever any available location supplies the attribute and hidden when
        // none does.
        getCurrentBottomNavigationItemNavigationRoot()
            .flatMapLatest { root -> root.locationStack.attributesFlow }
            .map { it.getAttributeOrNull(HomeFabVisible, AttributePosition.TopMostAvailable) }
            .distinctUntilChanged()
            .onEach { binding.homeFab.isVisible = it != null }
            .launchIn(lifecycleScope)

        // Switching roots closes an opened fab; the filter checks isOpened at the moment of each
        // emission.
        getCurrentBottomNavigationItemNavigationRoot()
            .filter { binding.homeFab.isOpened }
            .onEach { binding.homeFab.close() }
            .launchIn(lifecycleScope)
    }

    /**
     * Initializes the fab with this coroutine's scope, then navigates to the restored item,
     * falling back to BottomNavigationItem.main when restoreSelectedItem returns null.
     */
    private fun initializeAndNavigateToFirstScreen() =
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            initializeHomeFab(this)
            goTo(restoreSelectedItem() ?: BottomNavigationItem.main)
        }

    /**
     * The fab item callback looks for exactly one HomeBottomNavigationRootCoordinator among the
     * root fragments, switches to its item and opens edit entry, resetting the status bar when
     * edit entry reports back; with zero or several matches singleOrNull gives null and error
     * throws IllegalStateException.
     */
    private fun initializeHomeFab(scope: CoroutineScope) =
        binding.homeFab.init(
            onFabItemClicked = {
                getBottomNavigationItemRootFragments()
                    .map {
                        getCoordinator<BottomNavigationRootCoordinator>(
                            it.navigationRoot
                        )
                    }
                    .filterIsInstance<HomeBottomNavigationRootCoordinator>()
                    .singleOrNull()
                    ?.also {
                        goTo(it.item)
                        it.goToEditEntry(callback = { _, _ -> resetStatusBarColor() })
                    }
                    ?: error("Multiple instances of ${HomeBottomNavigationRootCoordinator::class.java.simpleName} present")
            },
            onPumpFabItemClicked = {
                if (isResumed) {
                    // Clicks while the fragment is not resumed are ignored.
                    pumpHubLauncher.launchPumpHub()
                }
            },
            isPumpSavedSynchronously = { deviceStore.isPumpSaved() },
            makeStatusBarDim = {
                activity?.let {
                    // Dims the status bar while the fab menu is open; makeStatusBarNormal restores
                    // the color from the location stack.
                    it.setStatusBarType(StatusBarType.Custom(R.color.home_fab_background_dim, false))
                }
            },
            makeStatusBarNormal = { resetStatusBarColor() },
            scope = scope,
        )

    /**
     * Takes the first value of the current root flow and its top-most StatusBarColor; if the root,
     * stack or attribute is missing, the status bar is left as it is. It runs in the view
     * lifecycle scope, so it outlives the caller's coroutine.
     */
    private fun resetStatusBarColor() = viewLifecycleOwner.lifecycleScope.launch {
        getCurrentBottomNavigationItemNavigationRoot()
            .firstOrNull()
            ?.locationStack
            ?.attributes
            ?.getAttributeOrNull(StatusBarColor, AttributePosition.TopMostAvailable)
            ?.let {
                activity?.let { activity ->
                    activity.setStatusBarType(StatusBarType.Custom(it.colorResource))
                }
            }
    }

    /**
     * The top margin is the toolbar height only for Visible with addToolbarMarginTopInHost,
     * otherwise 0; e.g. Visible with the flag false puts the content at the top edge. The other
     * margins are kept.
     */
    private fun updateToolbar(toolbarConfig: ToolbarConfiguration) {
        val container = binding.bottomNavigationItemRootLayout
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        val marginTop = if (toolbarConfig is ToolbarConfiguration.Visible && toolbarConfig.addToolbarMarginTopInHost) {
            defaultToolbarHeightInPixels
        } else {
            0
        }
        params.setMargins(
            /* left = */ params.leftMargin,
            /* top = */ marginTop,
            /* right = */ params.rightMargin,
            /* bottom = */ params.bottomMargin
        )
        // Assigning the layout params back is what makes the new margin take effect.
        container.layoutParams = params

        val toolbarView = binding.toolbarView
        when (toolbarConfig) {
            is ToolbarConfiguration.Visible -> {
                toolbarView.visibility = View.VISIBLE
                toolbarView.adjustToolbar(toolbarConfig.toolbarData)
                // The listener is cleared when no callback is given, so a previous configuration's
                // handler does not stay attached.
                if (toolbarConfig.onToolbarNavigationIconClick != null) {
                    toolbarView.setNavigationOnClickListener {
                        toolbarConfig.onToolbarNavigationIconClick?.invoke()
                    }
                } else {
                    toolbarView.setNavigationOnClickListener(null)
                }
            }

            is ToolbarConfiguration.NotVisible -> {
                // Hidden toolbars also drop their navigation click handler.
                toolbarView.visibility = View.GONE
                toolbarView.setNavigationOnClickListener(null)
            }
        }
    }

    /**
     * The menu is cleared and rebuilt on every call; each configured item is always shown as an
     * action with its icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        when (val config = currentToolbarConfiguration) {
            is ToolbarConfiguration.NotVisible -> menu.clear()
            is ToolbarConfiguration.Visible -> {
                menu.clear()
                config.menuItems.forEach { menuItem ->
                    menu.add(
                        Menu.NONE,
                        menuItem.itemId,
                        Menu.NONE,
                        menuItem.titleRes
                    ).also {
                        it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        it.setIcon(menuItem.iconRes)
                    }
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The result code is turned into an edit entry result by EditEntryNavigatorImpl and passed,
     * with data, to the cached attribute's onResult; nothing happens when the attribute or its
     * onResult is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // request code of the edit entry screen
            5 -> {
                currentEditEntryResultAttribute?.let {
                    it.onResult?.invoke(
                        EditEntryNavigatorImpl.resolveEditEntryActivityResult(resultCode),
                        data
                    )
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Pairs each item with its injected coordinator destination; the when expression must cover
     * every BottomNavigationItem constant, so adding one needs a branch here.
     */
    private fun List<BottomNavigationItem>.mapWithCorrespondingDestinations(): List<Pair<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, EmptyDestinationArgs>>> =
        map {
            it to when (it) {
                BottomNavigationItem.Home -> homeCoordinator
                BottomNavigationItem.Connections -> connectionsCoordinator
                BottomNavigationItem.More -> moreCoordinator
                BottomNavigationItem.Report -> reportCoordinator
            }
        }

    /**
     * The badge is keyed by the More item's ordinal, matching the menu item ids, and its color is
     * set again on each call.
     */
    private fun BottomNavigationView.getMoreBadge() =
        getOrCreateBadge(BottomNavigationItem.More.ordinal).apply {
            backgroundColor = requireContext().getColor(R.color.myhypodark)
        }
}
