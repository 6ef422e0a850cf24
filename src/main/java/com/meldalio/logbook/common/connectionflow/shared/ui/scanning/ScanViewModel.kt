/*
 * Drives a device-scanning screen through a state store whose reducers mostly leave the state
 * alone and run named effects instead. A scan starts when the store's state is first collected,
 * and each de-duplicated result list comes back as HandleListUpdate. That action either selects
 * the first device or becomes a DisplayList, which is the only action that changes the state.
 * Bluetooth and location state changes, scanner failures and device selection all stop the scan
 * and report to the flow callback. The jobs list is shared by every effect, and whether it is
 * empty decides whether starting, selecting and error handling do anything.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.scanning

import com.meldalio.architecture.statestore.Store
import com.meldalio.architecture.statestore.builder.dispatchOnStateCollect
import com.meldalio.architecture.statestore.builder.launchWhileStateCollecting
import com.meldalio.architecture.statestore.builder.StoreBuilderDsl
import com.meldalio.architecture.statestore.internal.builder.InternalStoreBuilder
import com.meldalio.architecture.statestore.managed.reducerFor
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.architecture.viewmodel.store.StoreViewModel
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.LocationStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.api.FlowDeviceScannerFactory
import com.meldalio.logbook.common.connectionflow.shared.api.FlowScanResult
import com.meldalio.logbook.common.connectionflow.shared.exception.LocationDisabledException
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ScanViewModel(
    private val scannerFactory: FlowDeviceScannerFactory,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    flowCache: FlowCache,
    private val viewModelScope: ViewModelScope
) : FlowViewModel(flowCache), StoreViewModel<ScanViewModel.Action, ScanViewModel.State> {

    /**
     * Resolved lazily, so the flow resource is read the first time a reducer, effect or the
     * scanner subscription needs it.
     */
    private val flowRes: ScanViewFlowRes by lazy { getDefaultFlowRes(ScanViewFlowRes::class) }
    /**
     * Holds the running scanner subscription; an empty list means no scan is active, and the
     * effects use this as their guard.
     */
    private var jobs: List<Job> = emptyList()

    // Keeps the most recent occurrence of each scan result
    private fun List<FlowScanResult<*>>.filterDuplicates(): List<FlowScanResult<*>> {
        // Example: [A, B, A2] where A equals A2 reverses to [A2, B, A], de-duplicates to [A2, B],
        // and reverses back to [B, A2].
        return reversed().distinct().reversed()
    }

    private fun stopScanner() {
        jobs.forEach { it.cancel() }
        jobs = emptyList()
    }

    // Dispatches every action of the flow to the store while its state is being collected
    private fun <Action, State> StoreBuilderDsl<Action, State, *>.dispatchWhileStateCollecting(actionFlow: Flow<Action>) {
        launchWhileStateCollecting { store ->
            actionFlow.collect { store.dispatch(it) }
        }
    }

    private fun buildStore(): Store<Action, State> {
        // The initial state shows the scanning title with no items, before any list is dispatched.
        return InternalStoreBuilder<Action, State>(State(title = flowRes.scanningDevicesTitle, foundDevices = listOf())).apply {
            effectScope(viewModelScope)

            val bluetoothOnFlow = bluetoothStateChangedPublisher.state
            val locationOnFlow = locationStateChangedPublisher.state
            // The combined pair is emitted only when either flag changes, so identical repeated
            // service states do not dispatch again.
            dispatchWhileStateCollecting(
                combine(bluetoothOnFlow, locationOnFlow) { bluetoothEnabled, locationEnabled ->
                    Action.ServiceStateUpdated(bluetoothEnabled, locationEnabled)
                }.distinctUntilChanged()
            )

            // The empty-jobs check in the StartScan effect keeps a repeated start from opening a
            // second scanner.
            dispatchOnStateCollect(Action.StartScan(flowRes.scanMode))

            reducerFor<Action.StartScan> {
                singleEffect("start_scan") {
                    if (jobs.isEmpty()) {
                        // Dispatching an empty list first puts the Scanning footer on screen
                        // before any result arrives.
                        dispatch(Action.HandleListUpdate(listOf()))

                        jobs = jobs + subscribeToScanner(viewModelScope)
                    }
                }
                previousState
            }

            reducerFor<Action.DeviceSelected> {
                singleEffect("device_selected") {
                    // A selection that arrives after the scan has already stopped, for example a
                    // second tap, is ignored.
                    if (jobs.isNotEmpty()) {
                        stopScanner()
                        // The chosen device is stored in the shared connectable-device resource
                        // before the callback is notified.
                        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource").device = this@reducerFor.action.item
                        (flowCallback as ScanViewCallback).onFoundDeviceSelected()
                    }
                }
                previousState
            }


            reducerFor<Action.ServiceStateUpdated> {
                singleEffect("service_state_changed") {
                    // Only the Bluetooth flag is checked here, and HandleError does nothing unless
                    // a scan is running.
                    if (!this@reducerFor.action.bluetoothEnabled) {
                        dispatch(Action.HandleError(BluetoothOffException()))
                    }
                }
                previousState
            }

            reducerFor<Action.HandleListUpdate> {
                singleEffect("handle_list") {
                    val list = this@reducerFor.action.list
                    // The mode is read from flowRes, not from the StartScan action; in FIRST_MATCH
                    // mode the first device in the list is selected immediately.
                    if (flowRes.scanMode == ScanMode.FIRST_MATCH && list.isNotEmpty()) {
                        dispatch(Action.DeviceSelected(list[0]))
                    } else {
                        // A footer is always appended, so the displayed list is never empty: with
                        // no devices it is [Scanning], and with devices it is the devices followed
                        // by Hint.
                        val footerItem = if (list.isEmpty()) FoundDeviceItem.Scanning else FoundDeviceItem.Hint
                        dispatch(Action.DisplayList(list + footerItem))
                    }
                }
                previousState
            }

            reducerFor<Action.DisplayList> {
                previousState.copy(
                    title = if (action.list.size <= 1) flowRes.scanningDevicesTitle else flowRes.foundDevicesTitle,
                    foundDevices = action.list
                )
            }

            reducerFor<Action.HandleError> {
                singleEffect("handle_error") {
                    if (jobs.isNotEmpty()) {
                        val error = this@reducerFor.action.throwable
                        stopScanner()
                        // The cause is checked as well, so a Bluetooth-off error wrapped in
                        // another exception still reaches onBluetoothDisabled.
                        if (error.cause is BluetoothOffException || error is BluetoothOffException) {
                            (flowCallback as ScanViewCallback).onBluetoothDisabled()
                        } else if (error is LocationDisabledException) {
                            (flowCallback as ScanViewCallback).onLocationDisabled()
                        } else {
                            (flowCallback as ScanViewCallback).onGeneralError()
                        }
                    }
                }
                previousState
            }
        }.build()
    }

    private fun subscribeToScanner(scope: CoroutineScope): Job {
        val scanner = scannerFactory.create(flowRes.scannerFactoryId).scan()
        // The catch sits upstream of the mapping, so only scanner failures become HandleError,
        // after which the collected flow completes.
        return scanner.catch {
            dispatch(Action.HandleError(it))
        }.map {
            it.filterDuplicates()
                .map { scanResult ->
                    FoundDeviceItem.Device(
                        flowRes.deviceIcon,
                        scanResult.displayName,
                        scanResult.model,
                        scanResult.device
                    )
                }
                .toList()
        }.distinctUntilChanged().onEach {
            dispatch(Action.HandleListUpdate(it))
        }.launchIn(scope)
    }

    override fun onCleared() {
        // The scanner jobs are cancelled before the parent's cleanup runs.
        stopScanner()
        super.onCleared()
    }

    /**
     * The store is built on first access, which is also when the initial title is read from
     * flowRes.
     */
    override val store: Store<Action, State> by lazy { buildStore() }

    /**
     * Only DisplayList produces a new state; every other action triggers effects and returns the
     * previous state.
     */
    sealed interface Action {
        data class StartScan(val scanMode: ScanMode) : Action
        data class HandleListUpdate(val list: List<FoundDeviceItem.Device>) : Action
        data class ServiceStateUpdated(val bluetoothEnabled: Boolean, val locationEnabled: Boolean) : Action
        data class HandleError(val throwable: Throwable) : Action
        data class DeviceSelected(val item: FoundDeviceItem.Device) : Action
        data class DisplayList(val list: List<FoundDeviceItem>) : Action
    }

    data class State(val title: String, val foundDevices: List<FoundDeviceItem>)

}
