/*
 * Drives the Home tab of the bottom navigation. When the tab starts it may switch on the unified
 * home screen, then keeps watching whether that screen is enabled and navigates to either the
 * unified home coordinator or the older grid view each time the value changes. Every navigation
 * goes through the inherited navigator with a fresh AssumableFutureLocation, whose attributes
 * (bottom bar, toolbar, floating button, status bar) describe how the target screen is framed. The
 * grid view receives edit-entry results through a shared flow built for each navigation, while the
 * unified home reaches statistics through a callback back into this class.
 */
package com.meldalio.logbook.integration.navigation

import android.content.Intent

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.attribute.activeScope
import com.meldalio.architecture.navigation.location.attribute.onBack
import com.meldalio.architecture.navigation.location.attribute.StatusBarColor
import com.meldalio.architecture.navigation.location.attribute.setStatusBarColor
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setBottomNavigation
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.crossmodulenavigation.EditEntryResultAttribute
import com.meldalio.logbook.common.crossmodulenavigation.setEditEntryResultAttribute
import com.meldalio.logbook.common.crossmodulenavigation.HomeFabVisible
import com.meldalio.logbook.common.crossmodulenavigation.setHomeFabAttribute
import com.meldalio.logbook.common.crossmodulenavigation.ToolbarConfiguration
import com.meldalio.logbook.common.crossmodulenavigation.setToolbarConfiguration
import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.home.usage.api.UnifiedHomeScreenUsage
import com.meldalio.logbook.feature.home.ui.navigation.HomeCoordinator
import com.meldalio.logbook.feature.home.ui.navigation.HomeFeatureArgs
import com.meldalio.logbook.feature.statistics.StatisticsFragment
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider
import com.meldalio.logbook.integration.navigation.legacy.GridViewHomeArgs
import com.meldalio.ui.components.toolbar.ToolbarData

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Passes BottomNavigationItem.Home to the base coordinator; the injected unifiedHome destination
 * is only opened while the usage flow reports enabled.
 */
class HomeBottomNavigationRootCoordinator @Inject constructor(
    private val editEntryNavigator: EditEntryNavigator,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val gridViewDestinationProvider: GridViewDestinationProvider,
    private val unifiedHomeScreenUsage: UnifiedHomeScreenUsage,
    private val unifiedHome: CoordinatorDestination<HomeCoordinator, HomeFeatureArgs>,
) : BottomNavigationRootCoordinator(
    BottomNavigationItem.Home,
) {
    /**
     * Holds the collector started by the latest goToHome call so the next call can cancel it; null
     * until the first call.
     */
    private var observeHomeUsageJob: Job? = null

    override fun onStart() {
        // Either the force flag or the toggle-based auto-enable condition leads to the same
        // enableIfPossible call, and when neither holds the usage is left unchanged. This runs
        // before super.onStart(), so the base start logic comes after any enabling.
        if (unifiedHomeScreenUsage.isForceUnifiedHomeScreenFeatureEnabled)
            unifiedHomeScreenUsage.enableIfPossible()
        else if (unifiedHomeScreenUsage.canAutoEnableFromToggleFeature)
            unifiedHomeScreenUsage.enableIfPossible()
        super.onStart()
    }

    /**
     * The reselected flag is not used: first selection and reselection both restart the home
     * navigation, and the screens get topLevelDestinationReselected in their args instead.
     */
    override fun onStartBottomNavigationRoot(reselected: Boolean) {
        goToHome()
    }

    private fun goToHome() {
        // We need to observe the usage to go to the correct screen. But since this method might
        // be called multiple times we need to cancel previous calls so they don't also navigate.
        observeHomeUsageJob?.cancel()
        // The collector runs in location.activeScope and stops with it. While it runs, every value
        // from enabled navigates again, so a change from false to true moves the user from the
        // grid view to the unified home.
        observeHomeUsageJob = unifiedHomeScreenUsage.enabled
            .onEach { enabled ->
                if (enabled) goToUnifiedHomeScreen()
                else goToOldHomeScreen()
            }
            .launchIn(location.activeScope)
    }

    private fun goToUnifiedHomeScreen() {
        navigator.goToInternal(
            destination = unifiedHome,
            destinationLocation = AssumableFutureLocation().apply {
                // Only the bottom bar is set for the unified home; unlike the grid view, no
                // toolbar, FAB or edit-entry attribute goes on this location.
                setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
            },
            destinationArgs = HomeFeatureArgs(
                topLevelDestinationReselected = topLevelDestinationReselected,
                onStatistics = { goToStatistics() },
            )
        )
    }

    /**
     * A new flow is made on each call, so results only reach the grid view created by this
     * navigation.
     */
    private fun goToOldHomeScreen() {
        // Forwards edit entry results to the grid view.
        val editEntryResult = MutableSharedFlow<Pair<EditEntryNavigator.Result, Intent?>>(
            extraBufferCapacity = 64,
        )
        navigator.goToInternal(
            destination = gridViewDestinationProvider(),
            destinationLocation = AssumableFutureLocation().apply {
                setBottomNavigation(BottomNavigationAttribute.Visible(item, true))
                // tryEmit never suspends. With no collector the result is dropped, and with a
                // collector that falls 64 results behind, further results are dropped too.
                setEditEntryResultAttribute(
                    EditEntryResultAttribute { result, intent ->
                        editEntryResult.tryEmit(result to intent)
                    },
                )
                // The toolbar has no title and a transparent background without elevation; its
                // only possible menu item is search.
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(null as ToolbarData.Title?, null, android.R.color.transparent, false),
                        isElevated = false,
                        menuItems = buildList {
                            // Search is added unless the SEARCH_FEATURE_HIDDEN feature is enabled,
                            // in which case the menu list stays empty.
                            if (!enabledFeatureProvider.isFeatureEnabled(EnabledFeature.SEARCH_FEATURE_HIDDEN)) {
                                add(
                                    ToolbarConfiguration.MenuItem(
                                        id = R.id.menu_item_search,
                                        titleResId = R.string.search,
                                        iconResId = R.drawable.ic_search,
                                    )
                                )
                            }
                        }
                    )
                )
                // The FAB attribute is set on the grid view location and the edit-entry location,
                // but not on the unified home.
                setHomeFabAttribute(HomeFabVisible)
            },
            destinationArgs = GridViewHomeArgs(
                topLevelDestinationReselected = topLevelDestinationReselected,
                editEntryResult = editEntryResult,
            )
        )
    }

    /**
     * Opens the entry editor as an intent-based destination; logEntryId is handed to
     * createEditEntryIntent as given, including null. The raw result code is mapped by
     * onEditEntryActivityResult and then passed with the returned intent to onCompleted, while the
     * third callback argument is ignored.
     */
    fun goToEditEntry(
        logEntryId: String? = null,
        onCompleted: (EditEntryNavigator.Result, Intent?) -> Unit,
    ) {
        navigator.goToInternal(
            destination = Destination(
                createIntent = { context, _ ->
                    editEntryNavigator.createEditEntryIntent(context, logEntryId)
                },
                onCompleted = { resultCode, intent, _ ->
                    val result = editEntryNavigator.onEditEntryActivityResult(resultCode)
                    onCompleted(result, intent)
                },
            ),
            destinationLocation = AssumableFutureLocation().apply {
                // The FAB attribute is kept on the editor's location as well.
                setHomeFabAttribute(HomeFabVisible)
            },
            destinationArgs = EmptyDestinationArgs,
        )
    }

    /**
     * Opens the stacked statistics variant with the bottom bar hidden and a branded status bar.
     * Back press and the close icon both call finishLocation(), so leaving ends this location
     * instead of navigating to a fixed screen as the More tab does.
     */
    private fun goToStatistics() {
        navigator.goToInternal(
            destination = StatisticsFragment.stacked,
            destinationLocation = AssumableFutureLocation().apply {
                onBack {
                    finishLocation()
                }
                setBottomNavigation(BottomNavigationAttribute.NotVisible)
                setStatusBarColor(
                    StatusBarColor(
                        colorResId = R.color.mybrandshade,
                    )
                )
                setToolbarConfiguration(
                    ToolbarConfiguration.Visible(
                        toolbarData = ToolbarData(
                            title = R.string.statsTitle,
                            navigationIcon = ToolbarData.NavigationIcon.Close(),
                        ),
                        onNavigationFinished = {
                            finishLocation()
                        }
                    )
                )
            },
            destinationArgs = EmptyDestinationArgs
        )
    }
}
