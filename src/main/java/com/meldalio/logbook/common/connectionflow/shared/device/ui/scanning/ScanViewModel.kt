/*
 * Runs a device scan through a scanner built from scannerFactoryId and turns each batch of results
 * into list items on foundDevicesFlow. Every list ends with one Scanning or Hint entry, and each
 * update also refreshes the title and signals scanDevicesUpdate. Scan failures, Bluetooth turning
 * off and location turning off all go into one error channel. onAttach collects that channel,
 * stops the scan and calls the matching flow callback. scannerFactoryId must be set before
 * startScan, and onAttach must run for any error to reach a callback.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meldalio.async.rx.SchedulerProvider
import com.meldalio.async.rx.plusAssign
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.core.LocationStateChangedPublisher
import com.meldalio.logbook.common.connectionflow.shared.device.api.FlowDeviceScannerFactory
import com.meldalio.logbook.common.connectionflow.shared.device.api.LocationDisabledException
import com.meldalio.logbook.common.legacy.databinding.ObservableString
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import com.meldalio.ui.components.instructionview.api.InstructionList
import javax.inject.Inject
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import rx.subscriptions.CompositeSubscription

class ScanViewModel @Inject constructor(
    private val scannerFactory: FlowDeviceScannerFactory,
    private val schedulerProvider: SchedulerProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val locationStateChangedPublisher: LocationStateChangedPublisher,
    flowCache: FlowCache,
) : FlowViewModel(flowCache) {

    /**
     * Set only by startScan. handleList reads it, so no result can be handled before startScan has
     * run.
     */
    private lateinit var scanMode: ScanMode
    var scannerFactoryId: String? = null

    /**
     * Makes a second startScan call a no-op while this flag is true.
     */
    private var scanning = false
    private val subscriptions = CompositeSubscription()

    val title = ObservableString()

    private val _scanDevicesUpdate = MutableLiveData<Unit>()
    val scanDevicesUpdate: LiveData<Unit> = _scanDevicesUpdate

    private val _foundDevicesFlow = MutableStateFlow<List<FoundDeviceItem>>(emptyList())
    val foundDevicesFlow = _foundDevicesFlow as Flow<List<FoundDeviceItem>>

    /**
     * A buffered broadcast channel lets errors be sent from the scanner callbacks and state
     * collectors without suspending.
     */
    private val _errorChannel = BroadcastChannel<Throwable>(Channel.BUFFERED)
    private val errorFlow: Flow<Throwable> = _errorChannel.asFlow()

    val instructions: InstructionList by lazy {
        getDefaultFlowRes<ScanViewFlowRes>().instructions
    }
    private val deviceIcon: Int by lazy {
        getDefaultFlowRes<ScanViewFlowRes>().deviceIcon
    }

    fun startScan(scanMode: ScanMode) {
        // Returning early keeps one scanner subscription at a time in the subscriptions set.
        if (scanning) return

        this.scanning = true
        this.scanMode = scanMode

        // Shows the Scanning placeholder before the scanner emits anything.
        initializeList()
        subscriptions += subscribeToScanner()
    }

    /**
     * Stores the chosen device in the connectable-device flow resource and then notifies the flow.
     * handleList also calls this in FIRST_MATCH mode.
     */
    fun deviceSelected(item: FoundDeviceItem.Device) {
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource").run {
            device = item
        }
        getFlowCallback<ScanViewCallback>().onFoundDeviceSelected.invoke()
    }

    /**
     * Unsubscribes the Rx scanner. The coroutine collectors end with viewModelScope.
     */
    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Each call launches three more collectors in viewModelScope. A false Bluetooth or location
     * state is turned into an error on the shared channel.
     */
    fun onAttach() {
        bluetoothStateChangedPublisher.state
            .onEach { isBluetoothAdapterEnabled ->
                if (!isBluetoothAdapterEnabled) {
                    forwardError(BluetoothOffException())
                }
            }
            .launchIn(viewModelScope)
        locationStateChangedPublisher.state
            .onEach { isLocationEnabled ->
                if (!isLocationEnabled) {
                    forwardError(LocationDisabledException())
                }
            }
            .launchIn(viewModelScope)

        // Drops an error when the one before it has the same class. For example, Bluetooth-off,
        // Bluetooth-off, location-off leads to two handleError calls.
        errorFlow
            .distinctUntilChanged { old, new ->
                old::class == new::class
            }
            .onEach { error ->
                handleError(error)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Throws IllegalArgumentException when scannerFactoryId is null. Otherwise each emitted batch
     * becomes a list of Device items sharing deviceIcon, and identical consecutive batches are
     * skipped. When the scan completes, the list goes back to the Scanning placeholder.
     */
    private fun subscribeToScanner() = scannerFactoryId?.let { id ->
        // Get FlowDeviceScanner
        val scanner = scannerFactory.create(id)

        // Start scan
        scanner.scan()
            // Found Result -> FoundDeviceItem.Device
            .map { scanResults ->
                scanResults.map { scanResult ->
                    FoundDeviceItem.Device(
                        deviceIcon,
                        scanResult.displayName,
                        scanResult.model,
                        scanResult.device
                    )
                }
            }
            .subscribeOn(schedulerProvider.ui)
            .observeOn(schedulerProvider.ui)
            .distinctUntilChanged()

        .subscribe(
            { results -> handleList(results) },
            { error -> forwardError(error) },
            { initializeList() }
        )
    } ?: throw IllegalArgumentException("No scannerFactoryId provided, can't start scan.")

    private fun forwardError(error: Throwable) {
        // offer returns false instead of suspending when the buffer is full, and that result is
        // ignored here.
        _errorChannel.offer(error)
    }

    private fun handleError(error: Throwable) {
        // Stops the running scan before the flow is told about the error.
        subscriptions.clear()
        when {
            // BluetoothOffException may arrive directly or as the cause of another error
            error.cause is BluetoothOffException || error is BluetoothOffException -> {
                getFlowCallback<ScanViewCallback>().onBluetoothDisabled.invoke()
            }
            error is LocationDisabledException -> {
                getFlowCallback<ScanViewCallback>().onLocationDisabled.invoke()
            }
            else -> {
                getFlowCallback<ScanViewCallback>().onGeneralError.invoke()
            }
        }
    }

    /**
     * In CONTINUOUS mode, two devices give [d1, d2, Hint] and no devices give [Scanning]. In
     * FIRST_MATCH mode, devices are never listed: results give [Hint] and the first device is
     * selected.
     */
    private fun handleList(results: List<FoundDeviceItem.Device>) {
        updateListTitle(results.isNotEmpty())

        when (scanMode) {
            ScanMode.FIRST_MATCH -> {
                _foundDevicesFlow.value = emptyList()
                if (results.isNotEmpty()) deviceSelected(results[0])
            }
            ScanMode.CONTINUOUS -> _foundDevicesFlow.value = results
            else -> {}
        }

        val newListItem = if (results.isEmpty()) {
            FoundDeviceItem.Scanning
        } else {
            FoundDeviceItem.Hint
        }

        // Assigns a new list rather than changing the current one, so the StateFlow sees a new
        // value.
        _foundDevicesFlow.value = _foundDevicesFlow.value.toMutableList().apply {
            add(newListItem)
        }

        // postValue hands the signal to the main thread.
        _scanDevicesUpdate.postValue(Unit)
    }

    private fun initializeList() {
        handleList(emptyList())
    }

    /**
     * Picks the found-devices title when there is at least one result, and the scanning title
     * otherwise.
     */
    private fun updateListTitle(hasFoundDevices: Boolean) {
        title.set(
            getDefaultFlowRes<ScanViewFlowRes>().run {
                if (hasFoundDevices) foundDevicesTitle else scanningDevicesTitle
            }
        )
    }
}
