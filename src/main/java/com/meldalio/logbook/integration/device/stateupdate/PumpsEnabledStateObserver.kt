/*
 * Keeps the enabled flag of stored pump devices in line with the per-type settings from
 * PumpControlUsage. start launches one coroutine on the IO scope. That coroutine first syncs each
 * pump type once, then merges newly added pump devices (paired with their type's current setting)
 * with emissions of the enabled map. Each resulting pair goes through one batch device-store
 * update. stop cancels that coroutine, and job is the only state the two share.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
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
class PumpsEnabledStateObserver(
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    /**
     * Set by start and cleared by stop; null means no sync is running.
     */
    private var job: Job? = null

    fun start() {
        // The initial pass runs before any collection starts, so devices match the settings even
        // if the enabled flow never emits.
        job = ioCoroutineScope.launch {
            // update devices according to current enabled/disabled state
            PumpType.entries.forEach { type ->
                val enabled = pumpControlUsage.isEnabledFor(type)
                updateEnabledState(type, enabled)
            }

            // listen on added devices and on enabled state changes and update the devices' enabled state
            merge(
                deviceStore.devicesFlow
                    .addedDevices()
                    .filterIsInstance<PumpDevice>()
                    .mapNotNull { pumpDevice -> toPumpType(pumpDevice) }
                    .map { pumpType -> pumpType to pumpControlUsage.isEnabledFor(pumpType) },
                pumpControlUsage.enabled
                    .flatMapLatest { map -> map.entries.asFlow() }
                    .map { (type, enabled) -> type to enabled },
            ).onEach { (type, enabled) -> updateEnabledState(type, enabled) }
                .launchIn(this)
        }
    }

    // emits only the devices that were added since the previous set
    private fun Flow<Set<Device>>.addedDevices() = flow {
        // The baseline is the store's current contents, so devices already stored before
        // collection begins are never reported as added; for example, baseline {A,B} then next
        // {A,B,C} emits C, while next {A} emits nothing but shrinks the baseline.
        var current = deviceStore.devices().toSet()
        collect { next ->
            if ((next - current).isEmpty()) {
                current = next.toSet()
            } else {
                (next - current).forEach { emit(it) }
                current = next.toSet()
            }
        }
    }

    private fun toPumpType(device: PumpDevice): PumpType? =
        when (device.modelIdentifier) {
            // Only this model maps to a pump type; mapNotNull drops pump devices of any other
            // model.
            AccuChekInsightDeviceModel -> PumpType.AccuChekInsight
            else -> null
        }

    private fun toDeviceModelType(pump: PumpType): DeviceModel =
        when (pump) {
            // This when is exhaustive over PumpType, so a new entry needs a branch here.
            PumpType.AccuChekInsight -> AccuChekInsightDeviceModel
        }

    private suspend fun updateEnabledState(type: PumpType, enabled: Boolean) {
        // The predicate skips devices already in the requested state, so only devices whose flag
        // actually changes are saved.
        DeviceTraitOperation(
            deviceStore,
            traitClass = PumpDevice::class.java,
            predicate = { device: PumpDevice ->
                device.isSameTypeAs(type) && (device.enabled != enabled)
            },
        ).saveBatch { device ->
            setDeviceEnabled(enabled, device)
        }
    }

    private fun PumpDevice.isSameTypeAs(type: PumpType) = modelIdentifier == toDeviceModelType(type)

    private fun setDeviceEnabled(enabled: Boolean, device: PumpDevice) {
        device.enabled = enabled
    }

    fun stop() {
        // The merged flow was launched as a child of this job, so cancelling it also stops that
        // collection.
        job?.cancel()
        job = null
    }
}
