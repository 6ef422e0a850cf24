/*
 * Derives Roche ordering and advertising state from user preferences, the order store, the clock
 * and the supported meter list. Ordered devices come from two sources: preference ids back
 * isDeviceOrdered, while the order store supplies creation times for the time-window check. Every
 * property reads its sources anew, so nothing is cached.
 */
package com.meldalio.logbook.common.glucometer.ordering

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.NON_ROCHE_METER_PLIST_IDS
import com.meldalio.logbook.common.therapydeviceconfiguration.ROCHE_METER_PLIST_IDS
import com.meldalio.time.core.CurrentTimeProvider
import java.time.Duration

class RocheOrderState(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val accuChekOrderStore: AccuChekOrderStore,
    private val currentTimeProvider: CurrentTimeProvider,
    private val supportedDevices: SupportedDevices,
) {

    /**
     * Checks every supported blood glucose meter, not only Roche ones, for an order at least 10
     * and under 180 days old that was never followed by pairing; an empty meter list gives false.
     */
    val hasOrderedButNeverPairedDevices: Boolean
        get(){
            val paireddevices = supportedDevices.allOf(BloodGlucoseMeter)
            return if (paireddevices.isEmpty()) false
                else paireddevices.any { rocheDevice ->
                    hasDeviceHaveBeenOrderedBetween(Duration.ofDays(10).toMillis(), Duration.ofDays(180).toMillis(), rocheDevice) && !wasMeterPaired(rocheDevice)
                }
        }

    /**
     * Returns createdAt of the first stored order whose device id equals deviceId, or null when no
     * order matches.
     */
    fun getOrderDateOfDevice(deviceId: String?): Long? {
        return accuChekOrderStore.getOrders().firstOrNull { order -> deviceId == order.deviceId }?.createdAt
    }

    /**
     * True only when no Roche or non-Roche meter is selected in therapy settings, no Roche meter
     * is in the ordered list, and at least one Roche meter's feature is enabled.
     */
    val shouldReceiveRocheAds
        get() =
            !hasUserSelectedMetersInSettings(ROCHE_METER_PLIST_IDS) &&
            !hasUserSelectedMetersInSettings(NON_ROCHE_METER_PLIST_IDS) &&
            !isAnyRocheDeviceOrdered() &&
            isAnyRocheGlucometerEnabled()


    fun isDeviceOrdered(deviceId: String): Boolean {
        return userPreferences
            .getValue<List<String>?>(UserPreferenceKey.ORDERED_DEVICES)
            ?.contains(deviceId) ?: false
    }

    private fun isAnyRocheGlucometerEnabled(): Boolean {
        val rocheMeters = supportedDevices.allOf(BloodGlucoseMeter)
            .filter { it.manufacturer == Roche }
        if(rocheMeters.isEmpty()) {
            return false
        }
        return rocheMeters.any { enabledFeatureProvider.isFeatureEnabled(it.enabledFeature) }
    }

    private fun hasUserSelectedMetersInSettings(
        meters: List<String>,
    ): Boolean {
        userPreferences
            .getValue<List<String>?>(UserPreferenceKey.THERAPY_BGMETERS)
            ?.let { therapyBgMeters ->
                if (therapyBgMeters.isEmpty()) return false
                return therapyBgMeters.any { it in meters }
            } ?: return false
    }

    private fun isAnyRocheDeviceOrdered(): Boolean {
        val rocheMeters =  supportedDevices.allOf(BloodGlucoseMeter)
            .filter { it.manufacturer == Roche }
        if(rocheMeters.isEmpty()) { return false }
        return rocheMeters.any {
            deviceId -> isDeviceOrdered(deviceId.id)
        }
    }

    private fun hasDeviceHaveBeenOrderedBetween(minDeltaDuration: Long, maxDeltaDuration: Long, deviceModel: DeviceModel): Boolean {
        val rocheDeviceIsOrdered = this.getOrderDateOfDevice(deviceModel.id)?.let { epochTime ->
            val timeSinceOrder = currentTimeProvider.getClock().millis() - epochTime*1000

            timeSinceOrder in minDeltaDuration until maxDeltaDuration
        } ?: false

        return rocheDeviceIsOrdered
    }

    // Meter was successfully paired before
    private fun wasMeterPaired(deviceModel: DeviceModel):Boolean =
        userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS).any { it == deviceModel.id }
}
