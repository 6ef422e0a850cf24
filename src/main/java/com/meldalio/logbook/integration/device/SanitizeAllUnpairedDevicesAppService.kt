/*
 * Clears leftover Bluetooth bond storage for the device types known to the device store whenever
 * the app is in the foreground, a user is authenticated and the Bluetooth state flag is true.
 * start merges those three signals and runs one sweep for each true value. Each sweep reads the
 * stored devices and calls one type-specific sanitizer per model identifier.
 */
package com.meldalio.logbook.integration.device

import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothStateChangedPublisher
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothBondStorageSanitizer
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.user.usersession.UserSessionProvider
import com.meldalio.logbook.feature.cgm.rocheconfidence.ConfidenceCgmBondStorageSanitizer
import com.meldalio.logbook.common.cgm.confidence.api.RocheConfidenceCgm
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsight
import com.meldalio.logbook.feature.pump.accuchekinsight.InsightBondStorageSanitizer

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

class SanitizeAllUnpairedDevicesAppService @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val bluetoothDeviceRemover: DefaultBluetoothBondStorageSanitizer,
    private val deviceStore: DeviceStore,
    private val dispatcherProvider: DispatcherProvider,
    private val insightPumpDeviceRemover: InsightBondStorageSanitizer,
    private val confidenceCgmDeviceRemover: ConfidenceCgmBondStorageSanitizer,
    private val userSessionProvider: UserSessionProvider,
    private val bluetoothStateChangedPublisher: BluetoothStateChangedPublisher,
) : AppService {

    /**
     * Collection runs on the io dispatcher, so the device store reads and the sanitizer calls
     * happen off the caller's context.
     */
    override suspend fun start() = withContext(dispatcherProvider.io) {
        // combine emits only after all three flows have emitted once, then again on any change, so
        // a sweep can repeat while the combined value stays true.
        combine(
            appActivationObserver.foregroundChanges,
            userSessionProvider.userSession,
            bluetoothStateChangedPublisher.state,
        ) { foreground, session, bluetoothState ->
            foreground && session.isAuthenticated && bluetoothState
        }.filter { it }.collect {
            val devices = deviceStore.devices()
            // Sanitizers take no device argument, so two stored devices sharing a model identifier
            // trigger just one call.
            val devicesUnique = devices.distinctBy(Device::modelIdentifier)

            // Specific types are tested before BluetoothTrait, so a matching pump or CGM gets its
            // own sanitizer rather than the generic one; any other type throws.
            devicesUnique.forEach { device ->
                when (device) {
                    is AccuChekInsight -> insightPumpDeviceRemover.sanitize()
                    is RocheConfidenceCgm -> confidenceCgmDeviceRemover.sanitize()
                    is BluetoothTrait -> bluetoothDeviceRemover.sanitize()
                    else -> throw NotImplementedError("We don't support removing such a device yet, please implement a respective device sanitizer.")
                }
            }
        }
    }
}
