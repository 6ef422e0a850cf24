/*
 * Builds the store behind a pump hub screen, which holds connection, operating state, battery,
 * cartridge, active boluses and recent boluses. Flows from the status, connection, history-sync
 * and recent-bolus services are mapped to actions and dispatched. A typed reducer folds each
 * action into State, and an untyped reducer declared last recomputes the deliver-bolus flag and
 * the active bolus titles. While state is collected, a retained connection lock is held and
 * history syncs are started in syncScope whenever the pump reports no active deliveries.
 */
package com.meldalio.pumpcontrol.feature.pumphub

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchAll
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.reducerFor
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.datatype.insulin.format
import com.meldalio.datatype.insulin.formatWithTrailingZeroes
import com.meldalio.historysync.HistorySync
import com.meldalio.historysync.HistorySyncState
import com.meldalio.historysync.SyncOperatingState
import com.meldalio.pumpcontrol.common.entity.connection.ConnectionState
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.entity.pump.PumpId
import com.meldalio.pumpcontrol.common.historysync.areSyncAndMergeSuccessful
import com.meldalio.pumpcontrol.common.historysync.buildException
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService
import com.meldalio.pumpcontrol.common.service.connection.createRetainedConnectionLock
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import com.meldalio.pumpcontrol.common.service.status.ActiveBolusDelivery
import com.meldalio.pumpcontrol.common.service.status.BolusDeliveryType
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.feature.pumphub.extension.activeBolusTitleResId
import com.meldalio.pumpcontrol.feature.pumphub.extension.activeBolusTitleResIdIfPaused
import com.meldalio.pumpcontrol.feature.pumphub.extension.amountDelivered
import com.meldalio.pumpcontrol.feature.pumphub.extension.deliveryProgress
import com.meldalio.pumpcontrol.feature.pumphub.extension.isPaused
import com.meldalio.pumpcontrol.feature.pumphub.extension.toBattery
import com.meldalio.pumpcontrol.feature.pumphub.extension.toCartridge
import com.meldalio.pumpcontrol.feature.pumphub.extension.toOperationStatus
import com.meldalio.resources.tools.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import java.time.Duration

class PumpHubViewModel(
    viewModelScope: ViewModelScope,
    connectionService: ConnectionService,
    statusService: StatusService,
    settingsService: SettingsService,
    private val resourceProvider: ResourceProvider,
    recentBolus: MostRecentBolusProvider,
    private val historySync: HistorySync,
    private val syncScope: CoroutineScope,
    private val pumpId: PumpId,
) : StoreViewModel<PumpHubViewModel.Action, PumpHubViewModel.State> {
    /**
     * Snapshot rendered by the screen; nullable fields stay null until their first update arrives.
     */
    data class State(
        val loadingViewNeeded: Boolean,
        val deliverBolusDisplayed: Boolean,
        val batteryStatus: Battery?,
        val cartridgeStatus: Cartridge?,
        val operationStatus: Operation,
        val activeBoluses: List<ActiveBolus>?,
        val recentBoluses: List<RecentBolus>?,
        val loadingRecentBoluses: Boolean,
        val recentBolusesTrustworthy: Boolean,
    ) {
        data class Operation(
            val state: OperatingState,
            val pumpDrawableRes: Int,
            val stateDrawableRes: Int,
            val textStringRes: Int,
            val stateCardVisible: Boolean,
        )

        data class Battery(
            val percentage: Int,
            val batteryRes: Int,
            val colorRes: Int,
        )

        data class Cartridge(
            val remainingAmount: Int,
            val cartridgeRes: Int,
            val colorRes: Int,
        )

        /**
         * pumpDefinedListIndex is the position in the list after deliveries are deduplicated by
         * id, not an id from the pump.
         */
        data class ActiveBolus(
            val pumpDefinedListIndex: Int,
            val injectionId: String,
            val amountProgrammed: String,
            val amountDelivered: String,
            val deliveryProgress: Int,
            val durationRemaining: Duration,
            val lagRemaining: Duration,
            val type: BolusDeliveryType,
            val activeBolusTitle: String,
        )
    }

    /**
     * Every action except LaunchHistorySync carries data from a service flow; LaunchHistorySync
     * only triggers a side effect and leaves state unchanged.
     */
    sealed class Action {
        data class OperationStateUpdateReceived(val operationState: OperatingState) : Action()
        data class ConnectionStateUpdateReceived(val isConnected: Boolean) : Action()
        data class BatteryUpdateReceived(val battery: State.Battery?) : Action()
        data class CartridgeUpdateReceived(val cartridge: State.Cartridge?) : Action()
        data class ActiveBolusDeliveryUpdateReceived(val activeBoluses: List<State.ActiveBolus>?) : Action()
        data class RecentBolusReceived(val recentBoluses: List<RecentBolus>) : Action()
        data class HistorySyncStateChanged(val historySyncState: HistorySyncState) : Action()

        object LaunchHistorySync : Action()
    }

    /**
     * False when the pump is STOPPED or PAUSED or any active bolus is STANDARD; a null list counts
     * as empty, e.g. RUNNING with one EXTENDED bolus gives true, and adding a STANDARD one gives
     * false.
     */
    private val State.standardDeliveryAllowed: Boolean
        get() = operationStatus.state !in listOf(OperatingState.STOPPED, OperatingState.PAUSED) &&
                activeBoluses.orEmpty().find { it.type == BolusDeliveryType.STANDARD } == null

    /**
     * Starts with the loading view shown, delivery displayed, UNDEFINED operation and recent
     * boluses marked trustworthy, before any service has emitted.
     */
    override val store: Store<Action, State> = InternalStoreBuilder<Action, State>(
        State(
            loadingViewNeeded = true,
            deliverBolusDisplayed = true,
            batteryStatus = null,
            cartridgeStatus = null,
            operationStatus = OperatingState.UNDEFINED.toOperationStatus(),
            activeBoluses = null,
            recentBoluses = null,
            loadingRecentBoluses = false,
            recentBolusesTrustworthy = true,
        )
    ).apply {
        effectScope(viewModelScope)

        // The connection lock is tied to state collection, so it is held only while something
        // observes the store.
        launchWhileStateCollecting {
            connectionService.createRetainedConnectionLock()
        }

        // The Delivery state which contains connection info.
        dispatchWhileStateCollecting(
            combine(
                statusService.activeBolusDeliveries,
                connectionService.connectionState,
            ) { _, connectionState ->
                if (connectionState == ConnectionState.CONNECTED) null else Action.ActiveBolusDeliveryUpdateReceived(emptyList())
            }
                .distinctUntilChanged()
                .filterNotNull()
        )

        // Launches a history sync once no bolus delivery is running anymore.
        dispatchWhileStateCollecting(
            statusService.activeBolusDeliveries
                .mapNotNull { deliveries -> deliveries.map { it.id } }
                .map { ids -> ids.isEmpty() }
                .onEach { yield() }
                .mapNotNull { noneActive -> if (noneActive) Action.LaunchHistorySync else null }
        )

        // The Delivery state which does NOT contain connection info.
        dispatchWhileStateCollecting(
            statusService.activeBolusDeliveries
                .map { deliveries -> deliveries.distinctBy { it.id } }
                .map { mapBolusDelivery(it) }
                .distinctUntilChanged()
        )

        // Like the delivery flows above, each status flow passes through distinctUntilChanged, so
        // a repeated value dispatches no new action.
        dispatchWhileStateCollecting(
            statusService.operatingState
                .map { Action.OperationStateUpdateReceived(it) }
                .distinctUntilChanged()
        )

        dispatchWhileStateCollecting(
            statusService.batteryStatus
                .map { Action.BatteryUpdateReceived(it.toBattery()) }
                .distinctUntilChanged()
        )

        dispatchWhileStateCollecting(
            statusService.cartridgeStatus
                .map { Action.CartridgeUpdateReceived(it.toCartridge()) }
                .distinctUntilChanged()
        )

        // Drives loadingViewNeeded, while the combined delivery flow above emits an empty bolus
        // list on any non-CONNECTED state and emits nothing while connected, so a disconnect both
        // shows the loader and clears active boluses.
        dispatchAll(
            connectionService.connectionState
                .map { Action.ConnectionStateUpdateReceived(it == ConnectionState.CONNECTED) }
                .distinctUntilChanged()
        )

        // Sync state is turned into an action so the reducer can derive the loading and
        // trustworthiness flags from it.
        dispatchAll(
            historySync.state
                .map { Action.HistorySyncStateChanged(it) }
                .distinctUntilChanged()
        )

        // This flow has no distinctUntilChanged, so each emission after filtering replaces
        // recentBoluses, even when the list is the same.
        dispatchAll(
            recentBolus.provide()
                .filterMostRecentPumpBolus(settingsService)
                .map { Action.RecentBolusReceived(it) }
        )

        // The sync runs in syncScope, not the store's effect scope. The state itself is returned
        // unchanged.
        reducerFor<Action.LaunchHistorySync> {
            // Each LaunchHistorySync starts a new syncAll without waiting for it; the triggering
            // flow has no distinctUntilChanged, so every emission of an empty delivery list
            // dispatches one.
            syncScope.launch {
                historySync.syncAll()
            }
            previousState
        }

        // toOperationStatus derives the drawables, text and card visibility from the operating
        // state alone.
        reducerFor<Action.OperationStateUpdateReceived> {
            previousState.copy(
                operationStatus = action.operationState.toOperationStatus()
            )
        }

        // loadingViewNeeded is always the inverse of the latest connection flag.
        reducerFor<Action.ConnectionStateUpdateReceived> {
            previousState.copy(
                loadingViewNeeded = !action.isConnected
            )
        }

        reducerFor<Action.BatteryUpdateReceived> {
            previousState.copy(
                batteryStatus = action.battery)
        }

        reducerFor<Action.CartridgeUpdateReceived> {
            previousState.copy(
                cartridgeStatus = action.cartridge)
        }

        // Replaces the whole list, so an empty list from a disconnect removes all boluses shown
        // before it.
        reducerFor<Action.ActiveBolusDeliveryUpdateReceived> {
            previousState.copy(
                activeBoluses = action.activeBoluses,
            )
        }

        reducerFor<Action.RecentBolusReceived> {
            previousState.copy(
                recentBoluses = action.recentBoluses,
            )
        }

        // Only SyncOperatingState.Syncing counts as in progress; every other state is treated as
        // finished.
        reducerFor<Action.HistorySyncStateChanged> {
            val syncInProgress =
                action.historySyncState.syncOperatingState == SyncOperatingState.Syncing

            // Recent boluses are trustworthy unless the last finished sync failed.
            var trustworthy = true
            // While a sync runs, the previous result is not checked and trustworthy stays true.
            if (!syncInProgress) {
                val result = action.historySyncState.lastResult
                // A failed sync or merge for this pumpId marks the recent boluses untrustworthy
                // until a later finished sync succeeds.
                if (!result.areSyncAndMergeSuccessful(pumpId)) {
                    result.buildException(pumpId)
                    trustworthy = false
                }
            }

            // Example: Syncing gives loading true and trustworthy true; a finished state with a
            // failed lastResult gives loading false and trustworthy false.
            previousState.copy(
                loadingRecentBoluses = syncInProgress,
                recentBolusesTrustworthy = trustworthy,
            )
        }

        // Reads previousState, so the deliver-bolus flag and the titles come from the state this
        // reducer receives, not from the raw action.
        reducer {
            // Recomputed on each pass, so any change to operating state or active boluses updates
            // it without its own action.
            val deliverBolusEnabled = previousState.standardDeliveryAllowed
            previousState.copy(
                deliverBolusDisplayed = deliverBolusEnabled,
                activeBoluses = previousState.activeBoluses?.map {
                    it.copy(
                        activeBolusTitle = resolveActiveBolusTitle(
                            it,
                            previousState.operationStatus
                        )
                    )
                },
            )
        }
    }.build()

    /**
     * Collects the flow inside launchWhileStateCollecting and dispatches each element, so
     * dispatching follows that launch's lifetime instead of the view model's.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(flow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            flow.collect { store.dispatch(it) }
        }
    }

    /**
     * Used only by the untyped reducer, which passes the operation status from the state it
     * receives.
     */
    private fun resolveActiveBolusTitle(
        bolus: State.ActiveBolus,
        operationState: State.Operation
    ): String {
        // Pause is judged from the pump's operating state, not from the bolus itself.
        val isPaused = operationState.state.isPaused()
        return if (isPaused) {
            // The paused title replaces the one from mapBolusDelivery; the running title is not
            // restored here, so a later delivery update supplies it again.
            resourceProvider.getString(bolus.activeBolusTitleResIdIfPaused)
        } else bolus.activeBolusTitle
    }

    /**
     * Turns the pump's deliveries into display rows: list position becomes the index, amounts are
     * formatted in the resource locale, and the title starts as the running title for the bolus.
     */
    internal fun mapBolusDelivery(
        activeBolus: List<ActiveBolusDelivery>
    ): Action.ActiveBolusDeliveryUpdateReceived {
        // Example: two deliveries yield rows with indices 0 and 1, and the delivered amount is
        // formatted with two digits after the separator, kept even when they are zeroes.
        return Action.ActiveBolusDeliveryUpdateReceived(
            activeBoluses = activeBolus.mapIndexed { index, value ->
                State.ActiveBolus(
                    pumpDefinedListIndex = index,
                    injectionId = value.id.value,
                    amountProgrammed = value.amountProgrammed.format(resourceProvider.locale),
                    amountDelivered =
                        value.amountDelivered.formatWithTrailingZeroes(resourceProvider.locale, 2),
                    deliveryProgress = value.deliveryProgress,
                    durationRemaining = value.durationRemaining,
                    lagRemaining = value.lagRemaining,
                    type = value.type,
                    activeBolusTitle = resourceProvider.getString(value.activeBolusTitleResId)
                )
            }
        )
    }
}
