/*
 * Reports the set of glucometer model ids in the device store as a tracking property. start joins
 * foreground events with that id set, and each emission calls trackGlucometerIds.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.tracking

import androidx.annotation.VisibleForTesting
import com.meldalio.appobservation.AppActivationObserver
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.monitoring.track.BaseTrack
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GlucometerTrackerAppService(
    private val appActivationObserver: AppActivationObserver,
    private val deviceStore: DeviceStore,
) : AppService {

    companion object : BaseTrack() {
        @Deprecated("Do not use.")
        const val PROPERTY_CONNECTED_HARDWARE = "connectedHardware"

        @JvmStatic
        fun trackGlucometerIds(glucometerIds: Collection<String>) {
            // Registers under the same key as the deprecated constant, passing the collection as
            // given.
            registerProperty("connectedHardware", glucometerIds)
        }
    }

    @VisibleForTesting
    fun Set<BloodGlucoseMeterDevice>.extractIds(): Set<String> = this
        .map { it.modelIdentifier.id }
        .toSet()

    // Tracks the ids of the known glucometers whenever the app comes to the foreground or they change.
    override suspend fun start() {
        appActivationObserver
            .foregroundChanges
            .filter { it }
            .combine(
                deviceStore
                    .devicesFlow
                    .map { devices -> devices.filterIsInstance<BloodGlucoseMeterDevice>() }
                    .distinctUntilChanged()
                    .map { it.toSet() }
                    .map { it.extractIds() }
                    .distinctUntilChanged()
            ) { _, ids -> ids }
            .collect { ids -> trackGlucometerIds(ids) }
    }
}
