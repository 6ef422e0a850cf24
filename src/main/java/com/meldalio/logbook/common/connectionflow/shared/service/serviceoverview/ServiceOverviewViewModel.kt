/*
 * Drives a service overview screen through a state store. When the state starts being collected,
 * it fills the screen text and images from flow resources. It then refreshes the connection status
 * whenever the flow reports deactivation or connectivity becomes connected. Connect, Disconnect
 * and Skip leave the state unchanged and only call the flow callback as immediate effects. Connect
 * and Disconnect are sent to the error callback when offline. The resources and the callback are
 * resolved lazily from the flow cache on first use.
 */
package com.meldalio.logbook.common.connectionflow.shared.service.serviceoverview

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector
import com.meldalio.logbook.common.connectionflow.shared.ConnectableItemData
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.connectionflow.shared.service.ServiceConnectorFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class ServiceOverviewViewModel internal constructor(
    internal val connectivityProvider: ConnectivityStateProvider,
    private val proIconViewModel: ProIconVisibility,
    private val viewModelScope: ViewModelScope,
    flowCache: FlowCache,
) : FlowViewModel(flowCache),
    StoreViewModel<ServiceOverviewViewModel.Action, ServiceOverviewViewModel.State> {

    interface Action {
        object UpdateStateFromFlowRes : Action
        object Connect : Action
        object Disconnect : Action
        object Skip : Action
        /**
         * Carries the connector's reported state; its reducer recomputes isConnected,
         * isSkipPossible and, when connected, the sync summary on the connected item.
         */
        data class UpdateConnectionState(val state: ServiceConnector.State) : Action
    }

    /**
     * The defaults describe an empty, disconnected screen until UpdateStateFromFlowRes runs.
     * isSkipPossible stays false until the first connection-state update arrives.
     */
    data class State(
        val isConnected: Boolean = false,
        val image: Int? = null,
        val imagePro: Int? = null,
        val proText: CharSequence? = null,
        val includesProVisible: Boolean = false,
        val description: CharSequence? = null,
        val usageTitle: CharSequence? = null,
        val usageBody: CharSequence? = null,
        val importTitle: CharSequence? = null,
        val importBody: CharSequence? = null,
        val connectButtonText: CharSequence? = null,
        val disconnectButtonText: CharSequence? = null,
        val isSkipPossible: Boolean = false,
        val connectedItem: ConnectableItemData? = null,
    )

    /**
     * The cast throws if flowCallback is not a ServiceOverviewCallback. Being lazy, that only
     * happens at the first Connect, Disconnect or Skip effect.
     */
    internal val callback: ServiceOverviewCallback by lazy { flowCallback as ServiceOverviewCallback }

    private val flowRes: ServiceOverviewFlowRes by lazy {
        getFlowRes(ServiceOverviewFlowRes::class, "backend_service_overview_resource")
    }
    internal val serviceResource: ServiceConnectorFlowRes by lazy {
        getFlowRes(ServiceConnectorFlowRes::class, "connectable_service.resource")
    }

    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(State()).apply {
        // Effects launched by the reducers below run in the view model's scope.
        effectScope(viewModelScope)

        // The flow resources are loaded first, so the static content shows before any
        // connection-state update is merged in. Each update is fetched from the connector again
        // rather than taken from the event itself.
        launchWhileStateCollecting { store ->
            store.dispatch(Action.UpdateStateFromFlowRes)

            // Refresh the connection state when the flow is deactivated or connectivity is back.
            merge(
                getFlowObserverEvents().filter { it == ConnectionFlowEvent.DEACTIVATION },
                connectivityProvider.connectivityState.filterIsInstance<ConnectivityState.Connected>()
            )
                .map { serviceResource.connector.getConnectionState() }
                .map { Action.UpdateConnectionState(it) }
                .collect { store.dispatch(it) }
        }

        // isConnected is seeded from wasServiceSetUp() as a first value, which the next
        // UpdateConnectionState overwrites. isSkipPossible is not touched here.
        reducerFor<Action.UpdateStateFromFlowRes> {
            previousState.copy(
                image = flowRes.image,
                imagePro = flowRes.imagePro,
                proText = flowRes.proText,
                description = flowRes.description,
                usageTitle = flowRes.usageTitle,
                usageBody = flowRes.usageBody,
                importTitle = flowRes.importTitle,
                importBody = flowRes.importBody,
                connectButtonText = flowRes.connectButtonText,
                disconnectButtonText = flowRes.disconnectButtonText,
                includesProVisible = proIconViewModel.isVisible(flowRes.includesPro),
                isConnected = flowRes.wasServiceSetUp(),
                connectedItem = flowRes.connectedItem,
            )
        }

        reducerFor<Action.UpdateConnectionState> {
            // A local val gives a stable reference, so action.state can be smart-cast to Connected
            // below to read syncTime.
            val action = action

            // For example, connected = false with skipForNowPossible = true gives isSkipPossible =
            // true, while any connected state forces it to false.
            previousState.copy(
                isConnected = action.state.connected,
                isSkipPossible = !action.state.connected && flowRes.skipForNowPossible,
                connectedItem = if (action.state is ServiceConnector.State.Connected) run {
                    // A Synced time is converted to an OffsetDateTime, and Never passes null as
                    // lastSyncTime. The formatter also receives the not-synced text for that case.
                    val text = flowRes.syncTimeFormatter.formatSyncTime(
                        notSyncedText = flowRes.notSyncedData,
                        lastSyncTime = when (val syncTime = action.state.syncTime) {
                            is ServiceConnector.State.SyncTime.Synced -> syncTime.time.toOffsetDateTime()
                            is ServiceConnector.State.SyncTime.Never -> null
                        },
                        syncTimePrefix = flowRes.lastSyncTimePrefix
                    )

                    flowRes.connectedItem.copy(summary = text)
                } else {
                    // For states other than Connected, the previous connected item is kept
                    // unchanged even though isConnected may now be false.
                    previousState.connectedItem
                },
            )
        }

        reducerFor<Action.Connect> {
            immediateEffect {
                // Connectivity is read when the effect runs, not when the action was dispatched.
                if (connectivityProvider.connectivityState.value.isConnected) {
                    callback.onConnectService()
                } else {
                    callback.onConnectionError()
                }
            }

            // Returning the previous state means a Connect changes nothing on screen; the outcome
            // comes back only through callbacks or later actions.
            previousState
        }

        reducerFor<Action.Disconnect> {
            immediateEffect {
                if (connectivityProvider.connectivityState.value.isConnected) {
                    callback.onDisconnectService()
                } else {
                    callback.onConnectionError()
                }
            }

            previousState
        }

        reducerFor<Action.Skip> {
            // Unlike Connect and Disconnect, skipping does not check connectivity.
            immediateEffect {
                callback.onSkipForNow()
            }

            previousState
        }
    }.build()
}
