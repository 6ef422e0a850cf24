/*
 * Decides which glucose meters are shown and usable by reading feature flags from user settings.
 * Each meter ID maps to two flag checks: one for availability and one for Android compatibility.
 * The checks run on every call, so results follow the current settings. Compatibility also
 * requires API level 18 (JELLY_BEAN_MR2) or higher. The injectable apiVersion lets tests control
 * that value.
 */
package com.meldalio.logbook.hardware.glucometers

import android.os.Build
import androidx.collection.ArrayMap
import com.meldalio.android.domain.user.UserSettings

class DeviceAvailabilityChecker(
        private val userSettings: UserSettings,
        private val apiVersion: Int = Build.VERSION.SDK_INT
) {
    // ID, Available?, Compatible?
    private val availabilityDefinitions = ArrayMap<String, Pair<() -> Boolean, () -> Boolean>>(4)

    /**
     * Exactly four meter IDs are known, and all three Accu-Chek models share one compatibility
     * flag. Any other ID gives false from both isEnabled and isCompatible.
     */
    init {
        availabilityDefinitions["AccuChekAviva"] = ::isAccuChekAvivaAvailable to ::isAccuChekCompatible
        availabilityDefinitions["AccuChekPerforma"] = ::isAccuChekPerformaAvailable to ::isAccuChekCompatible
        availabilityDefinitions["AccuChekGuide"] = ::isAccuChekGuideAvailable to ::isAccuChekCompatible
        availabilityDefinitions["GL50evo"] = ::isGL50EvoAvailable to ::isGL50EvoCompatible
    }

    fun isEnabled(meterId: String): Boolean {
        return availabilityDefinitions.containsKey(meterId)
                && availabilityDefinitions[meterId]!!.first()
    }

    fun isCompatible(meterId: String): Boolean {
        return availabilityDefinitions.containsKey(meterId)
                && availabilityDefinitions[meterId]!!.second()
                && apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2
    }

    /**
     * Returns IDs whose availability flag is on, whatever their compatibility.
     */
    fun getEnabledDevices(): Collection<String> = availabilityDefinitions.filter { it.value.first() }.keys

    /**
     * Same as above, minus any ID listed in blackList.
     */
    fun getEnabledDevices(blackList: Collection<String>): Collection<String> = getEnabledDevices().filter { !blackList.contains(it) }

    /**
     * Goes through isCompatible, so the API-level check also applies here.
     */
    fun getCompatibleDevices(): Collection<String> = availabilityDefinitions.filter { isCompatible(it.key) }.keys

    fun isEnabledAndCompatible(deviceId: String): Boolean {
        return isEnabled(deviceId) && isCompatible(deviceId)
    }

    private fun isAccuChekAvivaAvailable(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_ACCU_CHEK_AVIVA")

    private fun isAccuChekPerformaAvailable(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_ACCU_CHEK_PERFORMA")

    private fun isAccuChekGuideAvailable(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_ACCU_CHEK_GUIDE")

    private fun isAccuChekCompatible(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_ACCUCHEK_ANDROID_COMPATIBLE")

    private fun isGL50EvoAvailable(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_BEURER_GL50EVO")

    private fun isGL50EvoCompatible(): Boolean = isFeatureEnabled("F_LOGBOOK_BT_BEURER_GL50EVO_ANDROID_COMPATIBLE")

    private fun isFeatureEnabled(featureId: String): Boolean {
        return userSettings.isFeatureEnabled(featureId)
    }
}
