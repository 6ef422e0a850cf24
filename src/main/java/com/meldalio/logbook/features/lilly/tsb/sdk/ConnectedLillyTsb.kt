package com.meldalio.logbook.features.lilly.tsb.sdk

import com.priveren.ddcs.lillydevice.insulin.InsulinTransmitter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import rx.Subscription

/**
 * Encapsulates the connection to a Lilly TSB.
 * This class assumes that it was already checked, whether the TSB is paired
 * with the app or not and will not perform tasks related to the pairing or
 * the obtaining of the mac address.
 *
 * After creating this, you *must* connect and disconnect manually in order to use the TSB.
 */
class ConnectedLillyTsb(
    insulinTransmitterFactory: InsulinTransmitterFactory,
    macAddress: String,
) {

    private val insulinTransmitter: InsulinTransmitter =
        insulinTransmitterFactory.createInsulinTransmitter(macAddress)

    /**
     * Seeded with the device's current state, so collectors get a value before the first change
     * event arrives.
     */
    private val _connectionState = MutableStateFlow(
        insulinTransmitter.bleDevice.connectionState.toLillyTsbConnectionState()
    )
    val connectionState: Flow<LillyTsbConnectionState> = _connectionState

    private var stateSubscription: Subscription

    init {
        // Observation starts at construction, before connect() is called, and only disconnect()
        // ends it.
        stateSubscription = insulinTransmitter.bleDevice
            .observeConnectionStateChanges()
            .toRxV1Observable()
            .subscribe { state ->
                _connectionState.value = state.toLillyTsbConnectionState()
            }
    }

    /**
     * Manually connects the InsulinTransmitter to its Bluetooth device.
     */
    fun connect() {
        insulinTransmitter.connect(insulinTransmitter.bleDevice)
    }

    /**
     * Disconnects the InsulinTransmitter and stops observing its connection state.
     * Always make sure to disconnect when the TSB is not in use anymore.
     */
    fun disconnect() {
        insulinTransmitter.disconnect()
        // After this, connectionState keeps its last value and emits no further changes.
        stateSubscription.unsubscribe()
    }
}
