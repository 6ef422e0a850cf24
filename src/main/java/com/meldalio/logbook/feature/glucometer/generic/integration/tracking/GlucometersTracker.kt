/*
 * Reports the model ids of the blood glucose meters held in the device store as a tracking
 * property. It re-sends them each time the app comes to the foreground and whenever that id set
 * changes. startObserving launches this collection in the IO scope, and trackGlucometerIds,
 * inherited from BaseTrack, does the reporting.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.tracking

import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver
import com.meldalio.logbook.common.applifecycleobserver.foregroundChanges
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.monitoring.track.BaseTrack
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GlucometersTracker @Inject constructor(
    private val appActivationObserver: AppActivationObserver,
    private val deviceStore: DeviceStore,
    private val ioCoroutineScope: IoCoroutineScope,
) {
    companion object : BaseTrack() {

        private const val PROPERTY_CONNECTED_HARDWARE = "connectedHardware"

        @JvmStatic
        fun trackGlucometerIds(glucometerIds: Collection<String>) {
            registerProperty(PROPERTY_CONNECTED_HARDWARE, glucometerIds)
        }
    }

    /**
     * Registers the model ids of the known glucometers each time the app comes
     * to the foreground or those ids change.
     */
    fun startObserving() {
        // combine emits nothing until the app has first come to the foreground and the device list
        // has emitted; after that, each foreground event re-sends the latest ids. Going to the
        // background emits false, which the filter drops.
        appActivationObserver.foregroundChanges()
            .filter { it }
            .combine(deviceStore.devicesFlow
                .map { it.filterIsInstance<BloodGlucoseMeterDevice>() }
                .distinctUntilChanged()
                .map { it.toSet() }
                .map { it.extractIds() }
                .distinctUntilChanged()
            ) { _, ids -> ids }
            .onEach { trackGlucometerIds(it) }
            .launchIn(ioCoroutineScope)
    }

    /**
     * Several meters of the same model collapse to one id, so adding a second meter of a known
     * model does not re-send.
     */
    private fun Set<BloodGlucoseMeterDevice>.extractIds(): Set<String> = this
        .map { it.modelIdentifier.id }
        .toSet()
}
