/*
 * Keeps one ConnectedLillyTsb per registered device, connecting it on register and disconnecting
 * it on unregister, and republishes every connection's state changes as device-state pairs on
 * connectionEvents. Each register or unregister cancels the observing coroutine and launches a new
 * one that merges the state flows of the devices then in the map. register and unregister are
 * synchronized against each other; getConnectedLillyTsb and the coroutine read the map without
 * that lock.
 */
package com.meldalio.logbook.features.lilly.tsb.sdk

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsb
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class LillyConnectionManager @Inject constructor(
    private val insulinTransmitterFactory: InsulinTransmitterFactory,
    private val dispatcherProvider: DispatcherProvider
) {

    private var stateUpdateJob: kotlinx.coroutines.Job? = null

    private val coroutineScope = kotlinx.coroutines.CoroutineScope(
        dispatcherProvider.ui
    )

    /**
     * Conflated, so a new collector first gets only the latest pair, and a slow collector can miss
     * intermediate states.
     */
    private val _connectionEvents = ConflatedBroadcastChannel<Pair<LillyTsb, LillyTsbConnectionState>>()
    val connectionEvents: Flow<Pair<LillyTsb, LillyTsbConnectionState>> = _connectionEvents.asFlow()

    private val connectedDevices = mutableMapOf<LillyTsb, ConnectedLillyTsb>()

    @Synchronized
    fun register(lillyTsb: LillyTsb) {
        // A duplicate registration throws IllegalStateException before connecting, leaving the
        // existing connection untouched.
        if (lillyTsb in connectedDevices)
            error("Can't register LillyTSB [${lillyTsb.storeId}]. It is already registered.")

        val tsb = ConnectedLillyTsb(insulinTransmitterFactory, lillyTsb.macAddress)
        tsb.connect()

        connectedDevices[lillyTsb] = tsb
        updateObserveConnectionStateChanges()
    }

    @Synchronized
    fun unregister(lillyTsb: LillyTsb) {
        // When remove finds nothing, the elvis throws IllegalStateException and the observation is
        // not rebuilt.
        connectedDevices.remove(lillyTsb)?.disconnect()
            ?: error("Can't unregister LillyTSB [${lillyTsb.storeId}]. It is not registered.")
        updateObserveConnectionStateChanges()
    }

    fun getConnectedLillyTsb(lillyTsb: LillyTsb): ConnectedLillyTsb {
        // Throws NoSuchElementException for a device that is not registered.
        return connectedDevices.getValue(lillyTsb)
    }

    private fun updateObserveConnectionStateChanges() {
        // Cancelling first stops forwarding from removed devices and avoids forwarding each state
        // twice.
        stateUpdateJob?.cancel()
        stateUpdateJob = coroutineScope.launch {
            val flows = connectedDevices.map { (device, connection) ->
                connection.connectionState.map { device to it }
            }

            flows.merge().collect { (tsb, state) ->
                _connectionEvents.offer(tsb to state)
            }
        }
    }
}
