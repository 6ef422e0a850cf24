/*
 * Decides whether a blood glucose meter may be offered for free, using device lists from the
 * constructor and a map of per-model eligibility checks. The paired-meter and settings lookups
 * both read user preferences on every call, so results follow whatever was last stored and nothing
 * is cached here. Ordering is blocked once any listed device has been paired or chosen in therapy
 * settings. Only after that is the model's own check consulted.
 */
package com.meldalio.logbook.common.glucometer.ordering

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.manufacturer.Roche
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter

class GlucometerOrderChecker(
    private val devicesThatWontAllowNewOrdersWhenSelectedInSettings: List<SettingsBgMeter>,
    private val devicesThatWontAllowNewOrdersWhenPaired: List<DeviceModel>,
    private val devicesThatCanBeOrderedForFree:  Map<DeviceModel, () -> Boolean>,
    private val userPreferences: UserPreferences,
    private val supportedDevices: SupportedDevices,
) {
    private fun isOrderingAnyDevicePossible (): Boolean
        = !wasDevicePaired(devicesThatWontAllowNewOrdersWhenPaired)
            && !wasDeviceSelectedInSettings(devicesThatWontAllowNewOrdersWhenSelectedInSettings)

    private fun wasDeviceSelectedInSettings(
        meters: List<SettingsBgMeter>,
    ): Boolean {
        // A missing or empty therapy meter preference counts as no selection; otherwise any stored
        // entry equal to one meter's key counts.
        userPreferences
            .getValue<List<String>?>(UserPreferenceKey.THERAPY_BGMETERS)
            ?.let { therapyBgMeters ->
                if (therapyBgMeters.isEmpty()) return false
                return therapyBgMeters.any { it in meters.map { it.key } }
            } ?: return false
    }

    /**
     * The model's own check runs last, and only when the model is a map key and no blocking device
     * applies, so the non-null assertion always finds a value.
     */
    fun isOrderForFreeAvailable(deviceModel: DeviceModel): Boolean =
        devicesThatCanBeOrderedForFree.containsKey(deviceModel)
                && isOrderingAnyDevicePossible()
                && devicesThatCanBeOrderedForFree[deviceModel]!!.invoke()

    fun wasAnyRocheDevicePaired(): Boolean {
        // Finds the ids of supported Roche blood glucose meters and then tests whether any of them
        // appear in the stored paired ids.
        val rocheMetersThatCanBePaired = supportedDevices.allOf(BloodGlucoseMeter)
            .filter { it.manufacturer == Roche }.map { it.id }.toSet()
        val paired = userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
        val intersection = paired.intersect(rocheMetersThatCanBePaired)
        return intersection.isNotEmpty()
    }

    fun wasDevicePaired(
        meters: List<DeviceModel>,
    ): Boolean {
        userPreferences
            .getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
            .intersect(meters.map { it.id }.toSet())
            .let { pairedMeters -> if (pairedMeters.isEmpty()) return false }

        return true
    }
}
