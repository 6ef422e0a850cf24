/*
 * Keeps each stored device's enabled flag in line with the feature flag of its device model, for
 * the supported models plus two pen models, minus CGM models. start() first brings every monitored
 * model into line once, then merges two streams into model and state pairs: devices newly added to
 * the store, and feature state changes. Each pair is written back as a batch save of the
 * mismatched devices. The whole run lives in job, so start() replaces an earlier run and stop()
 * cancels it.
 */
package com.meldalio.logbook.integration.device.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.cgm.api.CgmDeviceModel
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.pen.lillytsb.device.LillyTsbDeviceModel
import com.meldalio.logbook.feature.pen.virtual.device.VirtualRickyPenCapDeviceModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@UserScope
class DevicesEnabledStateObserver(
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val ioCoroutineScope: IoCoroutineScope,
    supportedDevices: SupportedDevices,
) {

    private var job: Job? = null

    /**
     * CGM models are dropped here, so this class never changes the enabled flag of their devices.
     */
    private val monitoredDevices: Set<DeviceModel> =
        (
            supportedDevices.all() +
                LillyTsbDeviceModel +
                VirtualRickyPenCapDeviceModel
            ).filter { it !is CgmDeviceModel }.toSet()

    private fun EnabledFeature.toDeviceModelType(): DeviceModel? {
        // Gives the first monitored model tied to this feature, or null, which filterNotNull below
        // drops, so changes to other features are ignored.
        return monitoredDevices.find { it.enabledFeature == this }
    }

    private suspend fun updateEnabledState(
        model: DeviceModel,
        enable: Boolean,
    ) {
        // The predicate matches only devices of this model whose flag differs, so devices already
        // in the wanted state are not saved again.
        DeviceTraitOperation(
            deviceStore,
            traitClass = Device::class.java,
            predicate = { device: Device -> device.modelIdentifier == model && device.enabled != enable },
        ).saveBatch { device ->
            device.enabled = enable
        }
    }

    fun start() {
        // Cancelling first keeps a repeated start() from leaving two collectors writing to the
        // store.
        job?.cancel()
        job = ioCoroutineScope.launch {
            monitoredDevices.forEach { model ->
                val enabled = enabledFeatureProvider.isFeatureEnabled(model.enabledFeature)
                updateEnabledState(model, enabled)
            }

            // Emits only devices that were added to the store since the previous update
            val devicesFlow = flow {
                // The snapshot is taken before collecting, so devices already stored are not
                // treated as new; with {A} stored and {A, B} arriving, only B is emitted.
                var previousDevices = deviceStore.devices().toSet()
                deviceStore.devicesFlow.collect { devices ->
                    if ((devices - previousDevices).isEmpty()) {
                        previousDevices = devices.toSet()
                        return@collect
                    }
                    val addedDevices = devices - previousDevices
                    addedDevices.forEach { emit(it) }
                    previousDevices = devices.toSet()
                }
            }.filterIsInstance<Device>()

            val deviceAdded = devicesFlow
                .map { it.modelIdentifier }
                .filter { monitoredDevices.contains(it) }
                .map { model -> model to enabledFeatureProvider.isFeatureEnabled(model.enabledFeature) }

            val featureEnabled = enabledFeatureProvider
                .onFeatureStateChanged
                .map { it.feature.toDeviceModelType() }
                .filterNotNull()
                .map { it to enabledFeatureProvider.isFeatureEnabled(it.enabledFeature) }

            // Launched as a child of the outer coroutine, so stop() cancels this collection through
            // job.
            merge(
                deviceAdded,
                featureEnabled,
            ).onEach { (model, enabled) -> updateEnabledState(model, enabled) }.launchIn(this)
        }
    }

    fun stop() {
        // Clearing job leaves a later start() nothing to cancel.
        job?.cancel()
        job = null
    }
}
