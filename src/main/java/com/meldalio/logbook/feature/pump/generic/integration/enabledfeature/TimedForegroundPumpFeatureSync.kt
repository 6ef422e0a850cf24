/*
 * Keeps a listener on the timed foreground feature sync registered for three enabled features only
 * while the device store reports a saved pump. init checks the store once on the IO scope, then
 * watches the store's device flow and checks again each time a pump device is added or removed.
 * The listening flag makes start and stop idempotent, so each change of state adds or removes the
 * listener once.
 */
package com.meldalio.logbook.feature.pump.generic.integration.enabledfeature

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.android.TimedForegroundEnabledFeatureSync
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.pump.api.devicestore.isPumpSaved
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TimedForegroundPumpFeatureSync(
    private val deviceStore: DeviceStore,
    private val timedFeatureSync: TimedForegroundEnabledFeatureSync,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    /**
     * Shared by start and stop; true from a completed add until the matching remove.
     */
    private var listening = false
    private fun startListening() {
        if (listening) return
        timedFeatureSync.addFeatureListener(
            EnabledFeature.BT_ACCU_CHEK_INSIGHT,
            EnabledFeature.BOLUS_CALCULATOR_V3,
            EnabledFeature.BACKEND_BOLUS_CALCULATOR
        )
        listening = true
    }

    private fun stopListening() {
        if (!listening) return
        timedFeatureSync.removeFeatureListener(
            EnabledFeature.BT_ACCU_CHEK_INSIGHT,
            EnabledFeature.BOLUS_CALCULATOR_V3,
            EnabledFeature.BACKEND_BOLUS_CALCULATOR
        )
        listening = false
    }

    internal suspend fun updateListeningStatus() {
        if (deviceStore.isPumpSaved(true)) {
            startListening()
        } else {
            stopListening()
        }
    }

    fun init() {
        ioCoroutineScope.launch {
            updateListeningStatus()

            // Emits devices that appear in the store compared to the previously known set
            val addedDevices = flow<Device> {
                // Baseline taken when collection starts, so an update that matches it emits
                // nothing.
                var currentDevices = deviceStore.devices().toSet()
                deviceStore.devicesFlow.collect { devices ->
                    if (devices.size > currentDevices.size) {
                        for (device in devices - currentDevices) {
                            emit(device)
                        }
                    }
                    // The snapshot is replaced on every update, even when nothing was emitted.
                    currentDevices = devices.toSet()
                }
            }

            // Emits devices that disappear from the store compared to the previously known set
            val removedDevices = flow<Device> {
                var currentDevices = deviceStore.devices().toSet()
                deviceStore.devicesFlow.collect { devices ->
                    // Matched by storeId, so a device removed in the same update that adds another
                    // is still emitted.
                    val storeIds = devices.map { it.storeId }.toSet()
                    // Example: the store held {A, B} and the update holds {B, C}; A's storeId is
                    // missing, so A is emitted.
                    for (device in currentDevices.filter { it.storeId !in storeIds }) {
                        emit(device)
                    }
                    currentDevices = devices.toSet()
                }
            }

            // Only pump devices trigger the check; launchIn(this) ties collection to the launched
            // coroutine.
            merge(
                addedDevices.filterIsInstance<PumpDevice>(),
                removedDevices.filterIsInstance<PumpDevice>()
            ).onEach {
                updateListeningStatus()
            }.launchIn(this)
        }
    }
}
