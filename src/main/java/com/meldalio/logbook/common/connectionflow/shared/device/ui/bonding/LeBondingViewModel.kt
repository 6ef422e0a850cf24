/*
 * Drives LE bonding of the device picked in the scanning step. onAttach starts collecting
 * Bluetooth on/off state and copies the texts and flags from BondingViewFlowRes into observables
 * for the layout. Bonding runs as a coroutine in this class's own scope. On success the device is
 * stored under the resource's deviceToBond id and onPairingFinished is invoked. A
 * BluetoothException, or Bluetooth turning off, is routed to the flow callback, which must be a
 * BondingViewCallback.
 */
package com.meldalio.logbook.common.connectionflow.shared.device.ui.bonding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.core.BluetoothDevice
import com.meldalio.bluecandy.core.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.core.scanning.LeScanResult
import com.meldalio.logbook.common.connectionflow.shared.device.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.legacy.databinding.ObservableCharSequence
import com.meldalio.logbook.common.legacy.databinding.ObservableString
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LeBondingViewModel @Inject constructor(
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val dispatcherProvider: DispatcherProvider
) : FlowViewModel(flowCache), CoroutineScope {

    /**
     * This is read lazily on first use, so the flow resource must be in place before onAttach
     * runs.
     */
    private val resources by lazy { getDefaultFlowRes(BondingViewFlowRes::class) }

    // The device chosen in the scanning step must be an LE scan result.
    private val scanResult by lazy {
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource").device?.device as LeScanResult
    }

    val pinCodeImage = ObservableInt()
    val title = ObservableString()
    val instruction = ObservableCharSequence()
    val hint = ObservableCharSequence()
    val spinnerText = ObservableString()
    val buttonText = ObservableString()
    val bondsWithoutPin = ObservableBoolean()
    val hasStartedBonding = ObservableBoolean()
    val showHint = ObservableBoolean()

    /**
     * Coroutines started with launch use this context rather than viewModelScope, unlike the
     * Bluetooth listener.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherProvider.ui

    fun onAttach() {
        listenToBluetoothChanges()
        applyResources()
    }

    private var bluetoothStateJob: Job? = null

    private fun listenToBluetoothChanges() {
        // onAttach can run again after the view is recreated, so an active collection is kept
        // instead of starting a duplicate.
        if (bluetoothStateJob?.isActive == true) return
        // Only a false state has an effect, and Bluetooth turning on is ignored; the collection
        // ends with viewModelScope when the view model is cleared.
        bluetoothStateJob = bluetoothStateChangedPublisher.state
            .onEach { isBleActive -> if (!isBleActive) handleError(BluetoothOffException()) }
            .launchIn(viewModelScope)
    }

    private fun applyResources() {
        // Devices without a PIN start bonding at once; otherwise startBonding waits for a call
        // from outside.
        if (resources.bondsWithoutPin) {
            startBonding()
        }

        title.set(resources.title)
        pinCodeImage.set(resources.image)
        instruction.set(resources.instruction)
        hint.set(resources.hint)
        spinnerText.set(resources.spinnerText)
        buttonText.set(resources.buttonText)
        bondsWithoutPin.set(resources.bondsWithoutPin)

        // These flags reflect any job already launched. For a device without a PIN the job exists,
        // so hasStartedBonding is true and showHint is false. For a PIN device before the first
        // start, both are false.
        hasStartedBonding.set(bondingJob != null)
        showHint.set(!resources.bondsWithoutPin && bondingJob != null)
    }

    private var bondingJob: Job? = null

    fun startBonding() {
        // Repeated calls during an active attempt are ignored, while a finished or failed job
        // allows a new try.
        if (bondingJob?.isActive == true) return
        // This is set before launching so the layout changes at once.
        hasStartedBonding.set(true)
        bondingJob = launch {
            try {
                showHint.set(!resources.bondsWithoutPin)
                val device = scanResult.device
                // A BluetoothException here skips storing the device and goes to handleError.
                device.createBondLe()
                onDeviceBonded(device)
            } catch (error: BluetoothException) {
                handleError(error)
            }
        }
    }

    private fun onDeviceBonded(device: BluetoothDevice) {
        // The device is stored before the callback moves the flow on.
        resources.storeDeviceUseCase.store(device, resources.deviceToBond)
        (flowCallback as BondingViewCallback).onPairingFinished.invoke()
    }

    override fun onCleared() {
        super.onCleared()
        // Bonding runs in this class's own scope rather than viewModelScope, so it is cancelled
        // here explicitly.
        bondingJob?.cancel()
        bondingJob = null
    }

    private fun handleError(error: Throwable) {
        val callback = flowCallback as BondingViewCallback
        // Only BluetoothOffException maps to onBluetoothDisabled; any other error, including other
        // BluetoothException types, goes to onBondingError.
        when (error) {
            is BluetoothOffException -> callback.onBluetoothDisabled.invoke()
            else -> callback.onBondingError.invoke()
        }
    }
}
