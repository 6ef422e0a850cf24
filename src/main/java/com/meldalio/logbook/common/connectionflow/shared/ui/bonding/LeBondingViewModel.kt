/*
 * Runs the Bluetooth LE bonding screen of a connection flow. onAttach starts watching the adapter
 * state and fills a StateFlow with texts and an image taken from flow resources. Bonding runs as
 * one coroutine that creates the bond, saves the device and then reports through the flow
 * callback. The resource set depends on the auth mode, a feature flag and the advertised
 * manufacturer data. Both bonding errors and Bluetooth being switched off go to handleError.
 */
package com.meldalio.logbook.common.connectionflow.shared.ui.bonding

import com.meldalio.architecture.viewmodel.ViewModelScope
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.BluetoothOffException
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ConnectableDeviceFlowRes
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.navigation.android.api.FlowCache
import com.meldalio.logbook.common.legacy.navigation.android.ui.FlowViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class LeBondingViewModel(
    flowCache: FlowCache,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val viewModelScope: ViewModelScope,
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : FlowViewModel(flowCache) {

    data class State(
        val pinCodeImage: Int? = null,
        val title: String? = null,
        val instruction: CharSequence? = null,
        val hint: CharSequence? = null,
        val spinnerText: String? = null,
        val buttonText: String? = null,
        val bondsWithoutPin: Boolean = false,
        val hasStartedBonding: Boolean = false,
        val showHint: Boolean = false,
    )

    /**
     * Holds the bonding coroutine once it has started; it both blocks a second concurrent start
     * and feeds hasStartedBonding and showHint.
     */
    private var bondingJob: Job? = null

    private var bluetoothStateJob: Job? = null

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Read on first use; the flow must already have stored an LeScanResult here, otherwise the
     * cast throws.
     */
    private val scanResult by lazy {
        getFlowRes(ConnectableDeviceFlowRes::class, "connectable_device.resource")
            .device?.device as LeScanResult
    }

    private val authResource by lazy {
        getFlowRes(BondingAuthFlowRes::class, "bonding.auth.resource")
    }

    /**
     * Chosen once: the variant set is used only when the feature check passes and the advertised
     * data carries the signature.
     */
    private val resources by lazy {
        if (shouldCheckForVariantSignature() && scanResult.hasVariantSignature()) {
            getFlowRes(BondingViewFlowRes::class, "bonding.variant.resource")
        } else {
            getFlowRes(BondingViewFlowRes::class, "bonding.resource")
        }
    }

    private val bondsWithoutPin by lazy {
        authResource.authenticationMode == AuthenticationMode.NoPin
    }

    private fun applyResources() {
        // In NoPin mode bonding starts at once, and it does so before the update below, so
        // bondingJob is already set when hasStartedBonding and showHint are computed.
        if (bondsWithoutPin) {
            startBonding()
        }

        _state.update {
            it.copy(
                pinCodeImage = resources.image,
                title = resources.title,
                instruction = resources.instruction,
                hint = resources.hint,
                spinnerText = resources.spinnerText,
                buttonText = resources.buttonText,
                bondsWithoutPin = bondsWithoutPin,
                hasStartedBonding = bondingJob != null,
                showHint = !bondsWithoutPin && bondingJob != null,
            )
        }
    }

    private fun listenToBluetoothChanges() {
        // Stops onAttach from adding a second collector while the first is still active.
        if (bluetoothStateJob?.isActive == true) return
        bluetoothStateJob = bluetoothStateChangedPublisher.state.onEach { enabled ->
            if (!enabled) {
                // Every false emission reports Bluetooth as disabled, so repeated drops call the
                // callback again.
                handleError(BluetoothOffException())
            }
        }.launchIn(viewModelScope)
    }

    private fun handleError(error: Throwable) {
        when (error) {
            is BluetoothOffException ->
                (flowCallback as BondingViewCallback).onBluetoothDisabled()

            else -> (flowCallback as BondingViewCallback).onBondingError()
        }
    }

    private fun shouldCheckForVariantSignature(): Boolean {
        return enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ACCUCHEK_DYNAMIC_PIN) &&
            authResource.authenticationMode == AuthenticationMode.AccuChekVariant
    }

    // A variant device advertises a fixed-size payload ending with the signature identifier.
    private fun LeScanResult.hasVariantSignature(): Boolean {
        // A 7-byte payload ending in 1 matches; 6 bytes, or 7 ending in 0, does not. The size
        // check runs first, so last() never sees an empty array.
        return manufacturerSpecificData.size == VARIANT_SIGNATURE_SIZE &&
            manufacturerSpecificData.last() == SIGNATURE_IDENTIFIER
    }

    private suspend fun onDeviceBonded(device: BluetoothDevice) {
        // The device is stored before the callback, so the next flow step can rely on it being
        // saved.
        val savedDevice = resources.deviceFactory.create(device.address)
        deviceStore.save(savedDevice)
        (flowCallback as BondingViewCallback).onPairingFinished()
    }

    fun onAttach() {
        listenToBluetoothChanges()
        applyResources()
    }

    fun startBonding() {
        // Only an active job blocks a restart; after it finishes or fails, bonding can start
        // again.
        if (bondingJob?.isActive == true) return
        _state.update {
            it.copy(hasStartedBonding = true)
        }

        val job = viewModelScope.launch {
            try {
                // Runs inside the coroutine, so the hint shows only once bonding is really under
                // way.
                _state.update {
                    it.copy(
                        showHint = !bondsWithoutPin,
                    )
                }

                scanResult.device.apply {
                    // If bonding throws, onDeviceBonded is skipped and only a BluetoothException
                    // reaches handleError.
                    createBondLe()
                    onDeviceBonded(this)
                }
            } catch (e: BluetoothException) {
                handleError(e)
            }
        }
        // launch returns at once, so the job is stored while bonding may still be running.
        bondingJob = job
    }

    private companion object {
        /**
         * Expected last byte of the variant manufacturer data.
         */
        const val SIGNATURE_IDENTIFIER = 1.toByte()
        const val VARIANT_SIGNATURE_SIZE = 7
    }
}
