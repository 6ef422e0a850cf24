/*
 * Builds ConfidenceController instances for Bluetooth devices. Shared dependencies come from the
 * constructor and are combined with the per-device arguments of each create call. Each controller
 * also gets its own new list of pre-connection hooks.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchangeStore
import com.meldalio.bluecandy.service.acs.crypto.handshake.AlsHandshakeId
import com.meldalio.bluecandy.service.acs.state.AcsStateStore
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook.DeviceSpecificAlertHook
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook.PreConnectionHook
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.hook.SessionStartTimeHook
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The coroutine context defaults to EmptyCoroutineContext when none is given.
 */
internal class ConfidenceControllerFactory(
    private val dataConverterFactory: DataConverterFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val alsDataExchangeStore: AlsDataExchangeStore,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
) {

    /**
     * Each call builds a new controller and keeps no reference to it.
     */
    fun createConfidenceController(
        device: BluetoothDevice,
        acsStateStore: AcsStateStore,
        alsHandshakeId: String? = null,
        skipInitialization: Boolean = false,
    ): ConfidenceController {
        // New hook instances are made for every controller, session start time first and then
        // device-specific alert.
        val hooks = listOf<PreConnectionHook>(
            SessionStartTimeHook(),
            DeviceSpecificAlertHook()
        )
        // A null handshake ID stays null, and a non-null string is wrapped in AlsHandshakeId.
        return ConfidenceController(
            device,
            dataConverterFactory,
            hooks,
            dispatcherProvider,
            coroutineContext,
            acsStateStore,
            alsDataExchangeStore,
            alsHandshakeId?.let(::AlsHandshakeId),
            skipInitialization
        )
    }
}
