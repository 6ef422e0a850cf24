/*
 * Drives the connection list screen as a store-backed view model. It reloads connection items
 * whenever the device store emits a new device list and sorts them into titled sections. Each
 * reload runs in a keyed effect that dispatches DataConnectionsLoaded and then LoadingFinished. A
 * delayed effect turns isLoading on only when nothing is shown yet and loading outlasts the
 * throttle delay, and LoadingFinished cancels that effect. Connectivity and HTTP failures produce
 * an empty section list rather than an error state, and item taps are passed on through the
 * destination args.
 */
package com.meldalio.logbook.feature.connectionlist

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider
import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.cancelEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.statestore.managed.throttledEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.CardDefinition
import com.meldalio.logbook.common.DismissedCardsStore
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.network.factory.NoConnectivityException
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.GetAllConnectionListItemsUseCase
import com.meldalio.monitoring.log.Log
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.HttpException

class ConnectionListViewModel(
    private val getAllConnectionListItemsUseCase: GetAllConnectionListItemsUseCase,
    private val destinationArgsProvider: ComposeDestinationArgsProvider<ConnectionListScreen.Args>,
    private val resourceProvider: ResourceProvider,
    private val viewModelScope: ViewModelScope,
    private val deviceStore: DeviceStore,
    private val dismissedCardsStore: DismissedCardsStore,
) : StoreViewModel<ConnectionListViewModel.Action, ConnectionListViewModel.State> {

    /**
     * The store starts from the default State, which is not loading and has no sections, so the
     * first reload always takes the empty-list path that may show the loading indicator.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        /*
         * Effects launch in the context of the viewModelScope().
         */
        effectScope(viewModelScope)

        launchWhileStateCollecting { store ->
            deviceStore.devicesFlow.distinctUntilChanged().collect {
                store.dispatch(Action.ReloadDataConnections)
            }
        }

        // The card is marked not dismissed again each time this block is launched.
        launchWhileStateCollecting { store ->
            store.dispatch(Action.RestoreNearbyDevicesPermissionCard)
        }

        reducerFor<Action.ReloadDataConnections> {
            // Reloads share one effect key, so a burst of device emissions restarts the same
            // reload instead of stacking parallel loads.
            restartEffect("effect_reload") {
                reloadDataConnections()
            }
            // only start loading indicator if reloading the data does not finish fast enough
            if (previousState.sections.isEmpty()) {
                singleEffect(THROTTLED_LOADING_EFFECT) {
                    delay(LOADING_THROTTLE_DELAY)
                    dispatch(Action.StartLoading)
                }
            }
            // The state is left unchanged here, because the effects above dispatch the follow-up
            // actions that change it.
            previousState
        }

        reducerFor<Action.DataConnectionsLoaded> {
            previousState.copy(
                sections = action.sections,
            )
        }

        reducerFor<Action.StartLoading> {
            previousState.copy(isLoading = true)
        }

        reducerFor<Action.LoadingFinished> {
            // Cancelling matters: if the data arrives before the delay ends, a later StartLoading
            // would otherwise leave isLoading stuck at true.
            cancelEffect(THROTTLED_LOADING_EFFECT)
            previousState.copy(isLoading = false)
        }

        reducerFor<Action.RestoreNearbyDevicesPermissionCard> {
            singleEffect("RESTORE_NEARBY_DEVICES_PERMISSION_CARD") {
                dismissedCardsStore.setNotDismissed(CardDefinition.NearbyDevicesPermissionCard)
            }
            previousState
        }

        reducerFor<Action.ShowConnection> {
            throttledEffect("effect_show_connection") {
                // args is read from the provider when the effect runs, not when the store is
                // built.
                args.onShowConnection(action.item.action)
            }
            previousState
        }
    }.build()

    /**
     * Items whose status is neither CONNECTED nor NOT_CONNECTED are dropped. For example,
     * connected item A plus not-connected items in groups g1 and g2 give three sections:
     * "connected" with no footer, g1 with the "available" header, and g2 with the footer. With no
     * not-connected items, the connected section carries the footer instead. An empty input gives
     * an empty list.
     */
    private fun buildSections(connections: List<ConnectionListItemState>): List<State.Section> {
        return buildList {
            val byStatus = connections.groupBy { it.status }
            val connected = byStatus[ConnectionStatus.CONNECTED].orEmpty()
            var notConnected = byStatus[ConnectionStatus.NOT_CONNECTED].orEmpty()
            if (connected.isNotEmpty()) {
                add(
                    State.Section(
                        header = resourceProvider.getString(R.string.connected),
                        headerType = SectionHeaderType.PROMINENT,
                        footer = if (notConnected.isEmpty()) {
                            resourceProvider.getString(R.string.availableDevicesMayVary)
                        } else {
                            null
                        },
                        items = connected
                            .sortedBy { it.name },
                    )
                )
            }
            // The groups are ordered by ConnectionListItemGroup.Comparator, so section order does
            // not depend on the order the use case returns items in.
            val bySection = notConnected.groupBy { it.group }.toSortedMap(ConnectionListItemGroup.Comparator)
            val lastIndex = bySection.size - 1
            // When there is a single group, index 0 is also lastIndex, so that section gets both
            // the header and the footer.
            bySection.entries.forEachIndexed { index, (_, items) ->
                add(
                    State.Section(
                        header = if (index == 0) {
                            resourceProvider.getString(R.string.connections_available)
                        } else {
                            null
                        },
                        footer = if (index == lastIndex) {
                            resourceProvider.getString(R.string.availableDevicesMayVary)
                        } else {
                            null
                        },
                        items = items.sortedBy { it.name },
                    )
                )
            }
        }
    }

    private suspend fun EffectActionScope<Action>.reloadDataConnections() {
        try {
            // Every loaded entry is turned into sections right away, so the state only ever holds
            // the grouped, name-sorted form.
            val entries = getAllConnectionListItemsUseCase()
            dispatch(Action.DataConnectionsLoaded(buildSections(entries)))
        } catch (exception: NoConnectivityException) {
            dispatch(Action.DataConnectionsLoaded(emptyList()))
        } catch (exception: HttpException) {
            dispatch(Action.DataConnectionsLoaded(emptyList()))
            Log.logNonFatalCrash(exception)
        }
        // This runs after a success and after either caught failure, so the throttled loading
        // effect is cancelled and isLoading is reset in both cases.
        dispatch(Action.LoadingFinished)
    }

    data class State(
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList(),
    ) {
        /**
         * A null header or footer means that row is left out. Only the connected section uses the
         * PROMINENT header type.
         */
        data class Section(
            val header: String? = null,
            val headerType: SectionHeaderType = SectionHeaderType.DEFAULT,
            val footer: String? = null,
            val items: List<ConnectionListItemState>,
        )
    }

    enum class SectionHeaderType {
        DEFAULT,
        PROMINENT,
    }

    sealed interface Action {
        data object ReloadDataConnections : Action

        data class DataConnectionsLoaded(val sections: List<State.Section>) : Action

        data object StartLoading : Action
        data object LoadingFinished : Action

        data class ShowConnection(val item: ConnectionListItemState) : Action

        data object RestoreNearbyDevicesPermissionCard : Action
    }

    /**
     * The args are fetched from the provider again on each access.
     */
    val args get() = destinationArgsProvider.get()

    companion object {
        private const val THROTTLED_LOADING_EFFECT = "effect_set_loading_delay"
        // This is how long an empty list waits before the loading indicator is switched on.
        internal val LOADING_THROTTLE_DELAY = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
