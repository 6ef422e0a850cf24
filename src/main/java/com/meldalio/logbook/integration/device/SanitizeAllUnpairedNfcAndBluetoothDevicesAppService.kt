/*
 * Runs device cleanup when the app service starts, working on the IO dispatcher. One coroutine
 * watches foreground state, user session, Bluetooth state and the device list, and sends each
 * stored Bluetooth device model to its matching sanitizer whenever the app is in the foreground,
 * the user is authenticated and Bluetooth is on. A second coroutine asks the RalneNex remover to
 * remove devices that are not ready to use.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexDeviceRemover
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class SanitizeAllUnpairedNfcAndBluetoothDevicesAppService(
    private val appActivationObserver: AppActivationObserver,
    private val bluetoothDeviceRemover: DefaultBluetoothBondStorageSanitizer,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val insightPumpDeviceRemover: InsightBondStorageSanitizer,
    private val confidenceCgmDeviceRemover: ConfidenceCgmBondStorageSanitizer,
    private val userSessionProvider: UserSessionProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
    private val ralneNexDeviceRemover: RalneNexDeviceRemover,

) : AppService {

    /**
     * Suspends for as long as the combined flow keeps emitting, so the launch running it stays
     * active until then.
     */
    private suspend fun sanitizeBluetoothDevices() {
        // Combine waits until every source has emitted once, then re-checks on any change. The
        // device list value is unused and only triggers a new check, while distinctUntilChanged
        // skips identical repeats.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
            bluetoothStateChangedPublisher.state,
            deviceStore.devicesFlow.distinctUntilChanged(),
        ) { foreground, userSession, bluetoothOn, _ ->
            foreground && userSession.isAuthenticated && bluetoothOn
        }
            .filter { it }
            .collect {
                // Reads a fresh snapshot. distinctBy keeps the first device per modelIdentifier,
                // so two Insight pumps cause one insight sanitize call, while two different
                // generic models each call the default sanitizer.
                deviceStore.devices()
                    .filter { it is BluetoothTrait }
                    .distinctBy { it.modelIdentifier }
                    .forEach {
                        // The specific types are matched before the else fallback.
                        when (it) {
                            is AccuChekInsight -> insightPumpDeviceRemover.sanitize()
                            is RocheConfidenceCgm -> confidenceCgmDeviceRemover.sanitize()
                            else -> bluetoothDeviceRemover.sanitize()
                        }
                    }
            }
    }

    override suspend fun start() {
        // withContext returns only after both launched children finish. Launching them separately
        // lets the RalneNex removal run without waiting for the Bluetooth collection.
        withContext(dispatcherProvider.io) {
            launch {
                sanitizeBluetoothDevices()
            }
            launch {
                ralneNexDeviceRemover.removeAllDevicesNotReadyToUse()
            }
        }
    }
}
