/*
 * Builds the state store behind the device overview screen from a view-model interface that
 * supplies the configuration, the callbacks and the device store. Each emission of the device
 * store becomes UpdateConnectedDevices. Its reducer rebuilds the paired-device list and restarts
 * keyed effects: one ticker per shown device that keeps its sync label current, and one effect
 * that recomputes the connect, disconnect and order flags and the static fields. UI actions only
 * run callback effects and leave the state unchanged. Helper extensions turn a device set into
 * list items and replace the label of matching items.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.device.overview

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.time.format.api.TimeFormatter
import kotlinx.coroutines.flow.StateFlow
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.restartEffect
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.CanBeOrdered
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.CanConnect
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.CanDisconnect
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.UpdateConnectedDevices
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.UpdateLastRecentSyncTime
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.UpdateStateFromFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.Action.UpdateTimeNoDataAvailable
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewViewModel.State
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.FoundDeviceItem
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.extensions.timeAgo
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeCountingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * Supplies the dependencies that buildDeviceOverviewStore reads; the implementer provides store,
 * usually by calling that builder.
 */
interface DeviceOverviewScreenViewModel : StoreViewModel<Action, State> {
    val deviceOverviewFlowRes: DeviceOverviewFlowRes
    val timeFormatter: TimeFormatter
    val proIconVisibility: ProIconVisibility
    val viewModelScope: ViewModelScope

    val deviceOverviewCallback: DeviceOverviewCallback
    val deviceStore: DeviceStore

    override val store: Store<Action, State>

    /**
     * Default no-op hook that the OnConnect effect runs before deviceOverviewCallback.onConnect.
     */
    fun onConnect() {}

    /**
     * Only forwards to the inherited dispatch; the store builder's effects call it to feed actions
     * back.
     */
    override fun dispatch(action: DeviceOverviewViewModel.Action) {
        super.dispatch(action)
    }

    /**
     * Typed as StateFlow here, but the getter returns the inherited state unchanged.
     */
    override val state: StateFlow<State>
        get() = super.state
}

/**
 * Key for the single flags effect. It cannot clash with a per-device key, since those keys are
 * storeId strings.
 */
private const val UPDATE_CONNECTED_DEVICES_EFFECT = "UPDATE_CONNECTED_DEVICES_EFFECT"

/**
 * Store starts from an empty State(). Static fields and device data arrive only as actions.
 */
fun DeviceOverviewScreenViewModel.buildDeviceOverviewStore(): Store<Action, State> =
    InternalStoreBuilder<Action, State>(State()).apply {
        // Effects started by the reducers below are launched in viewModelScope.
        effectScope(viewModelScope)

        // Ties an UpdateStateFromFlowRes dispatch to state collection, so the images, protocol and
        // body items come from the FlowRes.
        dispatchOnStateCollect(UpdateStateFromFlowRes)

        // Every device set emitted by devicesFlow becomes an UpdateConnectedDevices action for as
        // long as state is being collected.
        dispatchWhileStateCollecting(deviceStore.devicesFlow.map(Action::UpdateConnectedDevices))

        // The four UI-action reducers return previousState unchanged; their whole job is the
        // callback effect.
        reducerFor<Action.OnConnect> {
            immediateEffect {
                onConnect()
                deviceOverviewCallback.onConnect()
            }
            previousState
        }

        reducerFor<Action.OnDisconnect> {
            immediateEffect {
                deviceOverviewCallback.onDisconnect()
            }
            previousState
        }

        reducerFor<Action.OnOrder> {
            immediateEffect {
                deviceOverviewCallback.onOrder()
            }
            previousState
        }

        reducerFor<Action.ConnectedDeviceSelected> {
            immediateEffect { deviceOverviewCallback.onConnectedDeviceSelected(action.deviceId) }
            previousState
        }

        // Effects are keyed by storeId string, so restarting a key replaces whatever that device's
        // ticker was doing.
        reducerFor<UpdateConnectedDevices> {
            // Stops the sync label of devices that are no longer in the set.
            val deviceKeys = action.devices.map { it.storeId.toString() }.toSet()
            // Only items whose device is a Device carry a storeId. Other items are never matched
            // here.
            previousState.pairedDevices
                .mapNotNull { (it.device as? Device)?.storeId?.toString() }
                .filterNot { it in deviceKeys }
                .forEach { restartEffect(it) {} }
            // Keeps the last sync label of every shown connected device up to date.
            action.devices.filter { deviceOverviewFlowRes.deviceModels.contains(it.modelIdentifier) }.forEach { device ->
                restartEffect(device.storeId.toString()) {
                    // The sync time comes from this action's device snapshot. A later device set
                    // restarts the effect with the newer value.
                    val lastSyncTime = device.lastSyncTime
                    if (lastSyncTime != null) {
                        // Each formatted "time ago" string emitted is dispatched as a label
                        // update. catch logs a failure and ends the flow, so the label keeps its
                        // last value.
                        timeFormatter.formatDurationContinuously(
                            lastSyncTime.toZonedDateTime().timeAgo,
                            TimeCountingMode.Forwards,
                            FormattingStyle.DurationFormattingStyle.TimeAgo,
                        ).catch {
                            Log.e(
                                javaClass.simpleName,
                                "Failed while updating the last sync time continuously.",
                                it,
                            )
                        }.collect {
                            // The device is carried along so that update can match the list item
                            // by equality. The item was built from this same device in this
                            // reducer.
                            dispatch(UpdateLastRecentSyncTime(it, device))
                        }
                    } else {
                        // A device with no sync time gets the notSyncedData label, which is the
                        // same text mapDevices already gives new items.
                        dispatch(UpdateTimeNoDataAvailable(device))
                    }
                }
            }

            // Restarting under one key cancels a still-running earlier recomputation, so only the
            // flags for the latest device set are dispatched.
            restartEffect(UPDATE_CONNECTED_DEVICES_EFFECT) {
                val deviceModels = with(deviceOverviewFlowRes) { deviceModels }
                val deviceConnectionStrategyResolver =
                    with(deviceOverviewFlowRes) { deviceConnectionStrategyResolver }
                val deviceConnectionStrategy =
                    with(deviceOverviewFlowRes) { deviceConnectionStrategy }
                dispatch(
                    CanConnect(
                        deviceConnectionStrategyResolver.canConnect(
                            deviceModels,
                            deviceConnectionStrategy,
                        ),
                    ),
                )
                // Disconnect is offered only if the resolver allows it and there is no device
                // settings page. For example, resolver true with supportDeviceSettingsPage true
                // gives false.
                dispatch(
                    CanDisconnect(
                        deviceConnectionStrategyResolver.canDisconnect(deviceModels) &&
                            !deviceOverviewFlowRes.supportDeviceSettingsPage,
                    ),
                )
                // True if any configured model can be ordered for free; an empty deviceModels
                // gives false.
                dispatch(
                    CanBeOrdered(
                        deviceOverviewFlowRes.deviceModels.any {
                            deviceOverviewFlowRes.orderUseCase.canBeOrderedForFree(it)
                        },
                    ),
                )
                // Dispatched last so the body items are re-filtered against the current
                // hasConnectedDevices.
                dispatch(UpdateStateFromFlowRes)
            }

            // Example: three devices in the set, one of whose modelIdentifier is in deviceModels,
            // gives a list of one item and hasConnectedDevices true. If none match, the list is
            // empty and the flag is false.
            val pairedDevices: List<FoundDeviceItem.Device> = action.devices.mapDevices(deviceOverviewFlowRes)
            previousState.copy(
                pairedDevices = pairedDevices,
                hasConnectedDevices = pairedDevices.isNotEmpty(),
            )
        }

        // Label is prefix, space, then time. For example, "Last sync" and "5 min ago" give "Last
        // sync 5 min ago".
        reducerFor<UpdateLastRecentSyncTime> {
            previousState.copy(
                pairedDevices = previousState.pairedDevices.update(
                    action.device,
                    deviceOverviewFlowRes.timeFormatterPrefix + " " + action.time,
                ),
            )
        }

        // Replaces the label of the matching item with the notSyncedData text.
        reducerFor<UpdateTimeNoDataAvailable> {
            previousState.copy(
                pairedDevices = previousState.pairedDevices.update(
                    action.device,
                    deviceOverviewFlowRes.notSyncedData,
                ),
            )
        }

        reducerFor<CanConnect> {
            previousState.copy(canConnect = action.canConnect)
        }

        reducerFor<CanDisconnect> {
            previousState.copy(canDisconnect = action.canDisconnect)
        }

        reducerFor<CanBeOrdered> {
            previousState.copy(canBeOrdered = action.canBeOrdered)
        }

        // Copies the static FlowRes values into state. The pro label's visibility is decided by
        // proIconVisibility from includesPro.
        reducerFor<UpdateStateFromFlowRes> {
            val communicationProtocolImage =
                deviceOverviewFlowRes.communicationProtocolImage
            val communicationProtocolName =
                deviceOverviewFlowRes.communicationProtocolName
            val deviceImage = deviceOverviewFlowRes.deviceImage
            val proIconVisible = proIconVisibility.isVisible(deviceOverviewFlowRes.includesPro)
            // Items flagged onlyVisibleWhenDeviceConnected are dropped while no connected device
            // is shown; all other items are always kept.
            val filteredBodyItems = deviceOverviewFlowRes.bodyItems.filterNot { bodyItem ->
                (bodyItem.onlyVisibleWhenDeviceConnected && !previousState.hasConnectedDevices)
            }

            previousState.copy(
                includesProVisible = proIconVisible,
                deviceImage = deviceImage,
                communicationProtocolImage = communicationProtocolImage,
                communicationProtocolName = communicationProtocolName,
                bodyItemsList = filteredBodyItems,
            )
        }
    }.build()

/**
 * Collects actionFlow inside launchWhileStateCollecting and dispatches each emitted value to the
 * store in order.
 */
private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
    launchWhileStateCollecting { store ->
        actionFlow.collect { store.dispatch(it) }
    }
}

/**
 * Keeps only devices of the configured models and keeps the set's iteration order. Each item
 * starts with the notSyncedData label until its ticker dispatches a time.
 */
private fun Set<Device>.mapDevices(
    flowRes: DeviceOverviewFlowRes,
): List<FoundDeviceItem.Device> = filter { flowRes.deviceModels.contains(it.modelIdentifier) }
    .map {
        FoundDeviceItem.Device(
            flowRes.deviceIconResource(it),
            flowRes.deviceNameResolver.getDeviceName(it),
            flowRes.notSyncedData,
            it,
            false,
        )
    }

/**
 * Matches by ==, so every item equal to at gets the new label. With no match, the items are
 * returned unchanged in a new list.
 */
private fun List<FoundDeviceItem.Device>.update(
    at: Device,
    time: String,
): List<FoundDeviceItem.Device> =
    map {
        if (it.device == at) {
            it.copy(secondaryInfo = time)
        } else {
            it
        }
    }
