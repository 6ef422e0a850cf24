/*
 * Keeps the enabled flag of stored devices in step with feature toggles, where each feature name
 * maps to one device model. start launches one coroutine on the IO scope. It first applies the
 * current state of every mapped feature to the devices of its model. It then merges two sources:
 * newly added devices paired with their feature's current state, and feature-state change events.
 * Each resulting (feature, state) pair goes through updateEnabledState, and stop cancels the
 * coroutine together with its collector.
 */
package com.meldalio.logbook.integration.devicestore.stateupdate

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.filter.DeviceTraitOperation
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureStore
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.beurergl50evo.Gl50EvoDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.feature.pen.lillytsb.LillyTsbDeviceModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job

@Singleton
class DevicesEnabledStateObserver @Inject constructor(
    private val deviceStore: DeviceStore,
    private val enabledFeatureStore: EnabledFeatureStore,
    private val ioCoroutineScope: IoCoroutineScope,
) {

    private companion object {
        /**
         * Used in both directions: forward by feature name, and in reverse by scanning entries for
         * a model, so each model appears under one key here.
         */
        private val FEATURES_DEVICES_MAPPING = hashMapOf<String, DeviceModel>(
            "F_LOGBOOK_BT_ACCU_CHEK_AVIVA" to AccuChekAvivaDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_GUIDE" to AccuChekGuideDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_GUIDE_ME" to AccuChekGuideMeDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_INSTANT" to AccuChekInstantDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_MOBILE" to AccuChekMobileDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_PERFORMA" to AccuChekPerformaDeviceModel,
            "F_LOGBOOK_BT_ASCENSIA_CONTOUR_NEXT_ONE" to ContourNextOneDeviceModel,
            "F_LOGBOOK_BT_AND_BLOOD_PRESSURE_MONITOR" to AndUa651DeviceModel,
            "F_LOGBOOK_BT_LILLY_TSB" to LillyTsbDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_WHITELABEL_RELION" to ReliOnPlatinumDeviceModel,
            "F_LOGBOOK_BT_ACCU_CHEK_WHITELABEL_EXACTA" to ExactaGlanceDeviceModel,
            "F_LOGBOOK_BT_AND_WEIGHT_SCALE" to AndUc352DeviceModel,
            "F_LOGBOOK_BT_BEURER_GL50EVO" to Gl50EvoDeviceModel,
        )
    }

    /**
     * Holds the running coroutine so stop can cancel it; it is null before start and after stop.
     */
    private var job: Job? = null

    fun start() {
        job = ioCoroutineScope.launch {
            // to get the initial state of the system, check all devices & features
            FEATURES_DEVICES_MAPPING.keys.forEach { feature ->
                val isFeatureEnabled = enabledFeatureStore.isFeatureEnabled(feature)
                // Features are handled one after another, and the change flow below is only built
                // after this loop finishes.
                updateEnabledState(feature, isFeatureEnabled)
            }

            // react to new devices being added individually
            val devicesChangedFlow = merge(
                flow {
                    // The snapshot is taken before collecting, so devices already stored at start
                    // are not emitted as new. For example, with a snapshot of {A,B}, an emission
                    // of {A,B,C} emits only C.
                    var currentDevices = deviceStore.devices().toSet()
                    deviceStore.devicesFlow.collect { devices ->
                        // if we have no new device, don't worry about device deletions
                        if ((devices - currentDevices).isEmpty()) {
                            // The snapshot is still refreshed on removals. If {A,C} follows
                            // {A,B,C}, B drops out, so a later re-add of B counts as new.
                            currentDevices = devices.toSet()
                            return@collect
                        }
                        // emit each added device
                        (devices - currentDevices).forEach { emit(it) }
                        currentDevices = devices.toSet()
                    }
                }
                    .filterIsInstance<Device>()
                    .mapNotNull { toEnabledFeature(it.modelIdentifier) }
                    .map { it to enabledFeatureStore.isFeatureEnabled(it) },
                enabledFeatureStore.onFeatureStateChanged
                    .filter { isDeviceFeature(it.name) }
                    .map { it.name to it.newValue },
            )

            // Starts only after the initial pass over all features completes; the collection
            // runs as a child coroutine of the job started here.
            devicesChangedFlow
                .onEach { (feature, status) ->
                    updateEnabledState(feature, status)
                }
                .launchIn(this)
        }
    }

    fun stop() {
        // Cancelling the parent job also cancels the child collector started with launchIn.
        job?.cancel()
        job = null
    }

    private suspend fun updateEnabledState(feature: String, status: Boolean) {
        // Selects only devices of the feature's model whose enabled flag differs from status, so
        // devices that already match are not rewritten.
        val op = DeviceTraitOperation(deviceStore, null, Device::class.java) {
            (it.modelIdentifier == toDeviceModelType(feature)) && (it.enabled != status)
        }
        // Sets enabled to status on each device the predicate selected.
        op.saveBatch { it.enabled = status }
    }

    private fun isDeviceFeature(feature: String) = FEATURES_DEVICES_MAPPING.containsKey(feature)

    /**
     * getValue throws for an unmapped name. Every caller passes a mapped key: the initial loop
     * iterates the keys, events are filtered first, and added-device names come from
     * toEnabledFeature.
     */
    private fun toDeviceModelType(feature: String) = FEATURES_DEVICES_MAPPING.getValue(feature)

    /**
     * Reverse lookup by linear scan of the entries; it returns null when no feature maps to the
     * model.
     */
    private fun toEnabledFeature(model: DeviceModel) =
        FEATURES_DEVICES_MAPPING.entries.firstOrNull {
            it.value == model
        }?.key
}
