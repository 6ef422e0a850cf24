/*
 * Sanitizes stored device data when a user service starts, by running two concurrent jobs on the
 * IO dispatcher. One job watches foreground state, user session, Bluetooth state and the device
 * list, and sanitizes Bluetooth bond storage whenever the app is active, authenticated and
 * Bluetooth is on. The other asks the pen remover to drop devices not ready to use.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.appservice.UserServiceStart
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal class SanitizeAllUnpairedNfcAndBluetoothDevicesUserService(
    private val appActivationObserver: AppActivationObserver,
    private val bluetoothDeviceRemover: DefaultBluetoothBondStorageSanitizer,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val confidenceCgmDeviceRemover: ConfidenceCgmBondStorageSanitizer,
    private val userSessionProvider: UserSessionProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val ralneNexDeviceRemover: RalneNexDeviceRemover,
) : UserServiceStart {

    /**
     * combine emits only after all four sources have produced a value, then again on any change;
     * the device list value is ignored and serves only as a trigger, with distinctUntilChanged
     * dropping repeated equal lists.
     */
    private suspend fun sanitizeBluetoothDevices() {
        // Sanitize only while in the foreground, authenticated and with Bluetooth on
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
            bluetoothStateChangedPublisher.state,
            deviceStore.devicesFlow.distinctUntilChanged()
        ) { isActive, session, btOn, _ ->
            isActive && session.isAuthenticated && btOn
        }.filter { eligible -> eligible }
            .collect {
                val devices = deviceStore.devices()
                // Only Bluetooth-capable devices count, and one entry per model identifier is
                // kept, so each model causes at most one sanitize call per pass.
                devices.filter { it is BluetoothTrait }
                    .distinctBy { it.modelIdentifier }
                    .forEach {
                        // Confidence CGMs use their own sanitizer; every other Bluetooth model
                        // uses the default one.
                        when (it) {
                            is RocheConfidenceCgm -> confidenceCgmDeviceRemover.sanitize()
                            else -> bluetoothDeviceRemover.sanitize()
                        }
                    }
            }
    }

    override suspend fun start() {
        // withContext returns only after both launched children complete.
        withContext(dispatcherProvider.io) {
            launch { sanitizeBluetoothDevices() }
            launch { ralneNexDeviceRemover.removeAllDevicesNotReadyToUse() }
        }
    }
}
