/*
 * Keeps the enabled flag of stored CGM devices in step with the per-model settings held by
 * cgmControlUsage. start launches one IO coroutine that merges two streams of (model, enabled)
 * pairs. One stream carries the models of newly added CGM devices, paired with their current
 * setting. The other carries every entry of each settings map. Each pair is applied through
 * updateEnabledState, and stop cancels the coroutine.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.cgm.api.CgmControlUsage
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.user.userscope.di.UserScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@UserScope
class CgmsEnabledStateObserver(
    private val deviceStore: DeviceStore,
    private val cgmControlUsage: CgmControlUsage,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    private var job: Job? = null

    private suspend fun updateEnabledState(cgmDeviceModel: CgmDeviceModel, enabled: Boolean) {
        // Saves one batch holding only devices of the given model whose flag differs, so a
        // repeated pair writes nothing.
        DeviceTraitOperation(deviceStore, traitClass = CgmDevice::class.java) {
            it.modelIdentifier == cgmDeviceModel && it.enabled != enabled
        }.saveBatch { device ->
            device.enabled = enabled
        }
    }

    fun start() {
        job = ioCoroutineScope.launch {
            // Emits only the devices that were added since the previous device set was seen
            val addedCgmModelsFlow = flow {
                // The baseline is read before collecting, so devices already stored at start are
                // never treated as added. Example: baseline {A}, then {A,B} emits B and sets the
                // baseline to {A,B}, then {B} emits nothing and sets the baseline to {B}.
                var currentDevices: Set<Device> = deviceStore.devices().toSet()
                deviceStore.devicesFlow.collect { devices ->
                    if ((devices - currentDevices).isEmpty()) {
                        // A set without a new device only resets the baseline.
                        currentDevices = devices.toSet()
                        return@collect
                    }
                    for (device in devices - currentDevices) {
                        emit(device)
                    }
                    currentDevices = devices.toSet()
                }
            }
                .filterIsInstance<CgmDevice>()
                .mapNotNull { it.modelIdentifier }
                .filterIsInstance<CgmDeviceModel>()
                .map { it to cgmControlUsage.isEnabledFor(it) }
            // Every emitted map replays all its entries, so a change to one model resends every
            // model; a newer map cancels any unsent entries of the previous one.
            val cgmControlUsageEnabledFlow = cgmControlUsage.enabled
                .flatMapLatest { it.entries.asFlow() }
                .map { it.key to it.value }
            // launchIn(this) makes the collection a child of job, so cancelling job in stop ends
            // both streams.
            merge(addedCgmModelsFlow, cgmControlUsageEnabledFlow)
                .onEach { (cgmDeviceModel, enabled) ->
                    updateEnabledState(cgmDeviceModel, enabled)
                }
                .launchIn(this)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
