/*
 * Holds the main host screen's state: the top toolbar configuration, extra toolbar menu items and
 * the bottom navigation bar, with each bar item tied to its coordinator destination. The initial
 * state is built from the current bottom navigation items and the fragment args. Two flows then
 * keep the item list and the More badge up to date by dispatching actions. Most reducers only copy
 * state. Some leave state as it is and run a side effect instead: calling an args callback,
 * marking a card dismissed, or asking the migration use case. One emits an external effect so the
 * view can open glucose alarm settings.
 */
package com.meldalio.logbook.integration.navigation

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination
import com.meldalio.architecture.navigation.destination.DestinationArgsProvider
import com.meldalio.architecture.statestore.ExternalEffectStore
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.internal.builder.InternalExternalEffectStoreBuilder
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.ExternalEffectStoreViewModel
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.crossmodulenavigation.BottomNavigationItem
import com.meldalio.logbook.common.pen.api.AirshotOnboardingHelper
import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.logbook.feature.accuchekaccountmigration.ShouldShowAccuChekAccountMigrationUseCase
import com.meldalio.logbook.feature.more.ObserveMoreBadgeInfoUseCase
import com.meldalio.logbook.integration.navigation.bottomnavigation.BottomNavigationItemsProvider
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.bottomnavigation.rootfragment.BottomNavigationRootCoordinatorArgs
import com.meldalio.logbook.integration.navigation.connections.ConnectionsBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.home.HomeBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.more.MoreBottomNavigationRootCoordinator
import com.meldalio.logbook.integration.navigation.report.ReportBottomNavigationRootCoordinator
import com.meldalio.ui.components.toolbar.ToolbarConfiguration
import kotlinx.coroutines.flow.map

class MainHostViewModel(
    airshotOnboardingHelper: AirshotOnboardingHelper,
    private val argsProvider: DestinationArgsProvider<MainHostFragment.Args>,
    bottomNavigationItemsProvider: BottomNavigationItemsProvider,
    private val connectionsCoordinator: CoordinatorDestination<ConnectionsBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>,
    dismissedCardsStore: DismissedCardsStore,
    googleFitConnectionObserver: MainHostFragment.GoogleFitConnectionObserver,
    private val homeCoordinator: CoordinatorDestination<HomeBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>,
    private val moreCoordinator: CoordinatorDestination<MoreBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>,
    observeMoreBadgeInfo: ObserveMoreBadgeInfoUseCase,
    private val reportCoordinator: CoordinatorDestination<ReportBottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>,
    shouldShowAccuChekAccountMigration: ShouldShowAccuChekAccountMigrationUseCase,
    viewModelScope: ViewModelScope,
) : ExternalEffectStoreViewModel<MainHostViewModel.Action, MainHostViewModel.State, MainHostViewModel.Effect> {

    /**
     * Read from the provider on every access, so both the initial state and the GoToPro effect use
     * whatever args the provider returns at that moment.
     */
    internal val args: MainHostFragment.Args get() = argsProvider.get()

    /**
     * The initial state reads the items' current value synchronously, so itemDestinations is
     * already filled in before the items flow first emits.
     */
    override val store: ExternalEffectStore<Action, State, Effect> =
        InternalExternalEffectStoreBuilder<Action, State, Effect>(
            bottomNavigationItemsProvider.items.value.let { items ->
                State(
                    initialScreen = args.initialScreen,
                    bottomNavigation = State.BottomNavigation(
                        items = items,
                        itemDestinations = items.mapWithCorrespondingDestinations(),
                    ),
                )
            }
        ).apply {
            // Gives the builder the view model's scope for running effects.
            effectScope(viewModelScope)

            // Each emitted item list goes through the SetBottomNavigationItems reducer, which also
            // rebuilds the destination map.
            dispatchAll(
                bottomNavigationItemsProvider.items.map {
                    Action.SetBottomNavigationItems(it)
                }
            )

            // Only the badge flag is used from each emission; it always becomes the entry for the
            // More item.
            dispatchAll(
                observeMoreBadgeInfo().map { moreInfo ->
                    Action.SetMoreBadgeVisible(moreInfo.badgeVisible)
                }
            )

            // A new toolbar drops any previously captured menu items, so items captured for the
            // old toolbar are never merged into the new one. Send SetCapturedMenuItems after this
            // action, not before.
            reducerFor<Action.SetTopAppBarConfiguration> {
                previousState.copy(
                    topAppBarConfiguration = action.configuration,
                    capturedMenuItems = emptyList(),
                )
            }
            // Replaces the captured list rather than adding to it; an empty list turns off the
            // merge in effectiveTopAppBarConfiguration.
            reducerFor<Action.SetCapturedMenuItems> {
                previousState.copy(capturedMenuItems = action.items)
            }
            reducerFor<Action.SetBottomNavigationVisible> {
                previousState.copy(
                    bottomNavigation = previousState.bottomNavigation.copy(
                        isVisible = action.visible,
                    )
                )
            }
            reducerFor<Action.SetSelectedBottomNavigationItem> {
                previousState.copy(
                    bottomNavigation = previousState.bottomNavigation.copy(
                        selectedItem = action.item,
                    )
                )
            }
            // Items and destinations are replaced together, so the keys of itemDestinations always
            // match the current items.
            reducerFor<Action.SetBottomNavigationItems> {
                previousState.copy(
                    bottomNavigation = previousState.bottomNavigation.copy(
                        items = action.items,
                        itemDestinations = action.items.mapWithCorrespondingDestinations(),
                    ),
                )
            }
            // Adding a pair to the map overwrites only the More entry and keeps every other badge.
            // For example, {} with visible true becomes {More=true}, and a later false becomes
            // {More=false}.
            reducerFor<Action.SetMoreBadgeVisible> {
                previousState.copy(
                    bottomNavigation = previousState.bottomNavigation.copy(
                        itemBadgesVisible = previousState.bottomNavigation.itemBadgesVisible + (BottomNavigationItem.More to action.visible),
                    ),
                )
            }
            // State is returned unchanged; only the args callback runs, with a source that may be
            // null.
            reducerFor<Action.GoToPro> {
                immediateEffect {
                    args.onGoToPro(action.source, action.openBenefits)
                }
                previousState
            }
            reducerFor<Action.SetImprovementConsentCardDismissed> {
                immediateEffect {
                    dismissedCardsStore.setDismissed(CardDefinition.ImprovementConsentCard)
                }
                previousState
            }
            // The view is expected to do the navigation; this reducer only emits the effect and
            // keeps the state.
            reducerFor<Action.OpenGlucoseAlarmsSettings> {
                externalEffect(Effect.NavigateToGlucoseAlarmsSettings)
                previousState
            }
            reducerFor<Action.TryToShowAccountMigration> {
                immediateEffect {
                    shouldShowAccuChekAccountMigration.tryToShowAccountMigration()
                }
                previousState
            }
        }.build()

    /**
     * Passes the constructor dependency on to the view.
     */
    val googleFitConnectionObserver = googleFitConnectionObserver

    val airshotOnboardingHelper = airshotOnboardingHelper

    /**
     * associateWith keeps list order, and a repeated item becomes a single key. For example,
     * [Home, More] gives {Home=homeCoordinator, More=moreCoordinator}. The when expression has no
     * else branch, so every new BottomNavigationItem needs its own branch here.
     */
    private fun List<BottomNavigationItem>.mapWithCorrespondingDestinations(): Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> =
        this.associateWith { item ->
            when (item) {
                BottomNavigationItem.Home -> homeCoordinator
                BottomNavigationItem.Report -> reportCoordinator
                BottomNavigationItem.Connections -> connectionsCoordinator
                BottomNavigationItem.More -> moreCoordinator
            }
        }

    /**
     * effectiveTopAppBarConfiguration is a property with an initializer, so it is computed once
     * for each State instance, including each copy a reducer makes.
     */
    data class State(
        val initialScreen: MainHostFragment.Args.InitialScreen,
        val topAppBarConfiguration: ToolbarConfiguration = ToolbarConfiguration.NotVisible,
        val capturedMenuItems: List<ToolbarConfiguration.MenuItem> = emptyList(),
        val bottomNavigation: BottomNavigation,
    ) {
        // Appends captured menu items whose ids the visible toolbar does not already contain.
        val effectiveTopAppBarConfiguration = when {
            // If the toolbar is NotVisible, captured items are ignored, even when some are stored.
            topAppBarConfiguration is ToolbarConfiguration.Visible && capturedMenuItems.isNotEmpty() -> {
                val menuItems = topAppBarConfiguration.menuItems

                // Duplicates are found by itemId only. For example, toolbar ids [1, 2] with
                // captured ids [2, 3] give currentItemsIds {1, 2}, and only item 3 is added, so
                // the result is [1, 2, 3].
                val currentItemsIds: Set<Int> =
                    menuItems.map { it.itemId }.toSet()
                val capturedMenuItemsToAdd = capturedMenuItems
                    .filter { it.itemId !in currentItemsIds }

                when {
                    // If every captured id is already present, the original configuration instance
                    // is returned unchanged.
                    capturedMenuItemsToAdd.isNotEmpty() ->
                        topAppBarConfiguration.copy(menuItems = menuItems + capturedMenuItemsToAdd)
                    else -> topAppBarConfiguration
                }
            }

            else -> topAppBarConfiguration
        }

        /**
         * By default the bar is visible with nothing selected. An item with no entry in
         * itemBadgesVisible has no badge flag set.
         */
        data class BottomNavigation(
            val isVisible: Boolean = true,
            val items: List<BottomNavigationItem> = emptyList(),
            val itemDestinations: Map<BottomNavigationItem, CoordinatorDestination<out BottomNavigationRootCoordinator, BottomNavigationRootCoordinatorArgs>> = emptyMap(),
            val selectedItem: BottomNavigationItem? = null,
            val itemBadgesVisible: Map<BottomNavigationItem, Boolean> = emptyMap(),
        )
    }

    sealed interface Action {
        data class SetTopAppBarConfiguration(val configuration: ToolbarConfiguration) : Action

        data class SetCapturedMenuItems(val items: List<ToolbarConfiguration.MenuItem>) : Action
        data class SetBottomNavigationVisible(val visible: Boolean) : Action
        data class SetSelectedBottomNavigationItem(val item: BottomNavigationItem) : Action
        data class SetBottomNavigationItems(val items: List<BottomNavigationItem>) : Action
        data class SetMoreBadgeVisible(val visible: Boolean) : Action
        /**
         * With both defaults, the callback gets a null source and openBenefits false.
         */
        data class GoToPro(
            val source: PaymentSource? = null,
            val openBenefits: Boolean = false,
        ) : Action

        data object SetImprovementConsentCardDismissed : Action
        data object OpenGlucoseAlarmsSettings : Action
        data object TryToShowAccountMigration : Action
    }

    /**
     * The only effect handed to the view; every other side effect runs inside the store as an
     * immediate effect.
     */
    sealed interface Effect {
        data object NavigateToGlucoseAlarmsSettings : Effect
    }
}
