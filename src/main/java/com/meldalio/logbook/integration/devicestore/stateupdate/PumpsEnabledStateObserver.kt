package com.meldalio.logbook.integration.devicestore.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.devicestore.api.trait.PumpDevice
import com.meldalio.logbook.common.pump.api.PumpControlUsage
import com.meldalio.logbook.common.pump.api.PumpType
import com.meldalio.logbook.feature.pump.accuchekinsight.AccuChekInsightDeviceModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@Singleton
class PumpsEnabledStateObserver @Inject constructor(
    private val deviceStore: DeviceStore,
    private val pumpControlUsage: PumpControlUsage,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    private var job: Job? = null

    /**
     * This starts an observer which listens to changes of the enabled state of the available pump
     * devices. It also listens for new connected pump devices. If changes to the enabled state are
     * received, this state is used to update the value on the DeviceStore.
     */
    fun start() {
        job = ioCoroutineScope.launch {
            // initial sync of the enabled state of all pump types to the device store
            PumpType.values().forEach { pumpType ->
                updateEnabledState(pumpType, pumpControlUsage.isEnabledFor(pumpType))
            }

            // builds a flow of new connected devices
            val devicesFlow = flow {
                // Baseline taken from the current devices, so devices present at start are not
                // emitted again; the initial sync above already covered them.
                var lastDeviceList = deviceStore.devices().toSet()
                // Each device not in the previous list is emitted, also when another was removed
                // in the same update.
                deviceStore.devicesFlow.collect { devices ->
                    (devices - lastDeviceList).forEach { emit(it) }
                    // Updated after every emission, shrinks included, so a device removed and
                    // later added again counts as new.
                    lastDeviceList = devices.toSet()
                }
            }
            // builds a flow of pump types from connected pump devices
            val pumpTypeFlow = devicesFlow.filterIsInstance<PumpDevice>()
                .mapNotNull { it.toPumpType() }
                // emit enabled state directly when a new pump type was emitted
                .map { pumpType -> pumpType to pumpControlUsage.isEnabledFor(pumpType) }

            // builds a flow of the enabled state of available pump types
            val enabledStateFlow = pumpControlUsage.enabled
                .flatMapConcat { it.entries.asFlow() }
                .map { (pumpType, enabled) -> pumpType to enabled }

            // Newly connected pumps get the current enabled state at once, since the enabled flow
            // need not emit again for them; each enabled change reapplies every pump type's entry.
            merge(pumpTypeFlow, enabledStateFlow)
                .onEach { (pumpType, enabled) -> updateEnabledState(pumpType, enabled) }
                .launchIn(this)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    private suspend fun updateEnabledState(pumpType: PumpType, enabled: Boolean) {
        DeviceTraitOperation(
            deviceStore = deviceStore,
            deviceType = PumpDevice::class.java,
        ) {
            // Devices already in the requested state are skipped, so repeated updates save
            // nothing.
            it.modelIdentifier == pumpType.toDeviceModelType() && it.enabled != enabled
        }.saveBatch {
            it.enabled = enabled
        }
    }

    private fun PumpDevice.toPumpType(): PumpType? {
        return when (modelIdentifier) {
            AccuChekInsightDeviceModel -> PumpType.AccuChekInsight
            else -> null
        }
    }

    private fun PumpType.toDeviceModelType(): DeviceModel {
        // Exhaustive over PumpType, so a new pump type fails to compile here, while toPumpType
        // maps unknown models to null instead.
        return when (this) {
            PumpType.AccuChekInsight -> AccuChekInsightDeviceModel
        }
    }
}
