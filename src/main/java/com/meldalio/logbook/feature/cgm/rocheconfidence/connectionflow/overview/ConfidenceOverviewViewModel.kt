/*
 * Runs the overview screen for a paired Confidence CGM through a state store. While the state is
 * being collected, a device-store stream feeds UpdateConnectedDevice actions, and reducers turn
 * these and the user actions into State. Side effects such as navigation, unpairing and
 * disconnecting run in immediateEffect blocks within the reducers, in the effect scope taken from
 * viewModelScope. Any reset rebuilds initialState from proIconVisibility and the flow resources.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.overview

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.immediateEffect
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.cgm.product.cgm.CgmGroundControl
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.cgm.confidence.api.findPairedConfidenceCgm
import com.meldalio.logbook.common.connectionflow.shared.ProIconVisibility
import com.meldalio.logbook.common.connectionflow.shared.ui.events.ConnectionFlowEvent
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.ConfidenceCgmDeviceRemover
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.time.OffsetDateTime

class ConfidenceOverviewViewModel(
    viewModelScope: ViewModelScope,
    private val proIconVisibility: ProIconVisibility,
    private val deviceStore: DeviceStore,
    private val remover: ConfidenceCgmDeviceRemover,
    private val cgmGroundControl: CgmGroundControl,
    flowCache: FlowCache,
) : FlowViewModel(flowCache),
    StoreViewModel<ConfidenceOverviewViewModel.Action, ConfidenceOverviewViewModel.State> {

    /**
     * Resolved lazily on first use, which happens in the first initialState call when the store is
     * built.
     */
    private val flowRes by lazy { getDefaultFlowRes(ConfidenceOverviewFlowRes::class) }

    override val store: Store<Action, State> by lazy {
        InternalStoreBuilder<Action, State>(initialState()).apply {
            effectScope(viewModelScope)

            // Each device-list emission is reduced to the first RocheConfidenceCgm, or null if
            // there is none, and dispatched only while state is being collected.
            dispatchWhileStateCollecting(
                deviceStore
                    .devicesFlow
                    .map { devices ->
                        Action.UpdateConnectedDevice(devices.filterIsInstance<RocheConfidenceCgm>().firstOrNull())
                    }
            )

            reducerFor<Action.OnConnect> {
                immediateEffect {
                    // The event is published before the callback runs. flowCallback must be a
                    // ConfidenceOverviewCallback, or the cast throws.
                    publishNavigationFlowEvent(ConnectionFlowEvent.ACTIVATION)
                    (flowCallback as ConfidenceOverviewCallback).onConnect()
                }
                previousState
            }

            reducerFor<Action.UnpairSensor> {
                immediateEffect {
                    // runBlocking makes the effect wait for the paired-device lookup and its
                    // removal before it returns.
                    runBlocking {
                        val paired = deviceStore.findPairedConfidenceCgm()
                        paired?.let { remover.remove(it) }
                    }
                }
                // The state resets straight away, without waiting for devicesFlow to report the
                // removal.
                initialState()
            }

            reducerFor<Action.UpdateConnectedDevice> {
                // A null device fails checkNotNull, and a throwing getPairedCgm is caught the same
                // way, so both end in the reset branch. The paired CGM itself is discarded, since
                // only a successful lookup matters.
                val result = runCatching {
                    checkNotNull(action.device).let { it to cgmGroundControl.getPairedCgm(it.cgmId) }
                }.getOrNull()
                // For example, a resolvable device keeps its lastSyncTime and becomes cgm.
                // Otherwise the state goes back to the initial one, still marked initialized so
                // the screen knows loading is done.
                result?.let { (device, _) ->
                    previousState.copy(
                        isInitialized = true,
                        lastSyncTime = device.lastSyncTime,
                        cgm = device,
                    )
                }
                    ?: initialState().copy(
                        isInitialized = true,
                    )
            }

            reducerFor<Action.StartDisconnect> {
                // Copied into a local so the effect lambda holds this dispatch's onFinished
                // callback.
                val action = action
                immediateEffect {
                    // Because the reducer returns previousState unchanged, the device checked here
                    // is the one from before this action.
                    val cgm = previousState.cgm
                    if (cgm != null) {
                        cgmGroundControl.launchDisconnect(
                            cgm.cgmId,
                            action.onFinished,
                        )
                    } else {
                        // With no CGM to disconnect, the callback is called directly, so the
                        // caller still gets its completion signal.
                        action.onFinished()
                    }
                }
                previousState
            }
        }.build()
    }

    /**
     * Each action the flow emits is dispatched to the store, and collection runs only inside
     * launchWhileStateCollecting.
     */
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    private fun initialState() = State(
        includesProVisible = proIconVisibility.isVisible(isProPartOfConnection = true),
        sensorReadyInfoHeader = flowRes.sensorReadyInfoHeader,
    )

    data class State(
        val isInitialized: Boolean = false,
        val includesProVisible: Boolean = true,
        val lastSyncTime: OffsetDateTime? = null,
        val sensorReadyInfoHeader: String? = null,
        val cgm: RocheConfidenceCgm? = null,
    ) {
        // True exactly when cgm was set by a successful UpdateConnectedDevice.
        val hasConnectedDevice: Boolean
            get() = cgm != null
    }

    sealed interface Action {
        data class UpdateConnectedDevice(
            val device: RocheConfidenceCgm?,
        ) : Action

        data object UnpairSensor : Action

        data class StartDisconnect(
            val onFinished: () -> Unit,
        ) : Action

        data object OnConnect : Action
    }
}
