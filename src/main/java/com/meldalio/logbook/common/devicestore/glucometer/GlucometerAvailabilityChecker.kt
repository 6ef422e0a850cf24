/*
 * Decides, per glucometer id, whether the app treats a meter as compatible, enabled, or orderable
 * for free, and which meters pass those checks. Each known id maps to three lambdas that read
 * feature flags when called, so results follow the current flag state rather than the state at
 * construction. The free-order answer also depends on two stored user preferences: the meters
 * already paired and the BG meters chosen in therapy settings. If either list holds a blocking
 * meter, no device can be ordered for free.
 */
package com.meldalio.logbook.common.devicestore.glucometer

import androidx.collection.ArrayMap
import com.meldalio.dataconnections.glucometer.GlucometerId
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferenceKey
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.therapydeviceconfiguration.generated.SettingsBgMeter
import javax.inject.Inject

class GlucometerAvailabilityChecker @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
) {

    // Therapy settings BG meter keys that block free orders once selected.
    private val devicesThatWontAllowNewOrdersWhenSelectedInSettings = listOf(
        SettingsBgMeter.ASCENSIA_CONTOUR_NEXT_ONE.key,
        SettingsBgMeter.ROCHE_ACCUCHEK_AVIVA_CONNECT.key,
        SettingsBgMeter.ROCHE_ACCUCHEK_GUIDE.key,
        SettingsBgMeter.ROCHE_ACCUCHEK_INSTANT.key,
        SettingsBgMeter.ROCHE_ACCUCHEK_PERFORMA_CONNECT.key,
        SettingsBgMeter.ROCHE_ACCUCHEK_MOBILE.key,
        SettingsBgMeter.EXACTA_GLANCE.key,
        SettingsBgMeter.RELION_PLATINUM.key,
    )
    /**
     * Paired-meter ids checked against the SUCCESSFULLY_PAIRED_METERS preference; "GL50evo" is not
     * listed, so pairing it does not block free orders.
     */
    private val devicesThatWontAllowNewOrdersWhenPaired = listOf(
        "AscensiaContourNextOne",
        "AccuChekAviva",
        "AccuChekGuide",
        "AccuChekGuideMe",
        "AccuChekInstant",
        "AccuChekPerforma",
        "AccuChekMobile",
        "ReliOnPlatinum",
        "ExactaGlance",
    )

    /**
     * Holds ten entries, matching the initial capacity. An id missing from this map fails every
     * public check.
     */
    private val availabilityMap = ArrayMap<String, GlucometerAvailability>(10).apply {
        put(
            "AscensiaContourNextOne",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ASCENSIA_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ASCENSIA_CONTOUR) },
                isOrderForFreeAvailable = { false }
            )
        )
        put(
            "GL50evo",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_BEURER_GL50EVO_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_BEURER_GL50EVO) },
                isOrderForFreeAvailable = { false }
            )
        )
        put(
            "AccuChekAviva",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_AVIVA) },
                isOrderForFreeAvailable = { isFeatureEnabled(EnabledFeature.ACCUCHEK_AVIVA_ORDER) }
            )
        )
        // Guide is the only entry whose free order needs a second flag, via
        // isOrderGuideForFreeAvailable.
        put(
            "AccuChekGuide",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_GUIDE) },
                isOrderForFreeAvailable = { isOrderGuideForFreeAvailable() }
            )
        )
        put(
            "AccuChekGuideMe",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_GUIDE_ME) },
                isOrderForFreeAvailable = { false }
            ),
        )

        put(
            "AccuChekInstant",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_INSTANT) },
                isOrderForFreeAvailable = { false }
            )
        )
        put(
            "AccuChekPerforma",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_PERFORMA) },
                isOrderForFreeAvailable = { isFeatureEnabled(EnabledFeature.ACCUCHEK_PERFORMA_ORDER) }
            )
        )

        put(
            "AccuChekMobile",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_ACCU_CHEK_MOBILE) },
                isOrderForFreeAvailable = { false }
            )
        )
        // ReliOn Platinum and Exacta Glance use the same compatibility flag as the Accu-Chek
        // meters.
        put(
            "ReliOnPlatinum",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_RELI_ON_PLATINUM) },
                isOrderForFreeAvailable = { false }
            )
        )
        put(
            "ExactaGlance",
            GlucometerAvailability(
                isCompatible = { isFeatureEnabled(EnabledFeature.BT_ACCUCHEK_ANDROID_COMPATIBLE) },
                isEnabled = { isFeatureEnabled(EnabledFeature.BT_EXACTA_GLANCE) },
                isOrderForFreeAvailable = { false }
            )
        )
    }

    /**
     * The membership test runs first, so the `!!` lookup is reached only for known ids; an unknown
     * id returns false without touching any feature flag.
     */
    fun isCompatible(meterId: String) = meterId in availabilityMap && availabilityMap[meterId]!!.isCompatible()
    fun isEnabled(meterId: String) = meterId in availabilityMap && availabilityMap[meterId]!!.isEnabled()
    /**
     * The steps short-circuit in order: membership, then the two preference reads, then the
     * meter's own flag. Example: with ACCUCHEK_AVIVA_ORDER on but "AccuChekGuide" in the paired
     * list, "AccuChekAviva" returns false before its flag is read.
     */
    fun isOrderForFreeAvailable(meterId: String) =
        meterId in availabilityMap && isOrderingAnyDevicePossible() && availabilityMap[meterId]!!.isOrderForFreeAvailable()

    /**
     * An id passes only if both its enabled and compatible lambdas return true.
     */
    fun isEnabledAndCompatible(deviceId: String) = isEnabled(deviceId) && isCompatible(deviceId)

    /**
     * Both getters run the lambda of every entry on each call and return the keys that passed.
     */
    fun getCompatibleDevices(): Collection<String> = availabilityMap.filter { it.value.isCompatible() }.keys
    fun getEnabledDevices(): Collection<String> = availabilityMap.filter { it.value.isEnabled() }.keys
    /**
     * Enabled ids that appear in blackList are dropped; an empty blackList returns every enabled
     * id.
     */
    fun getEnabledDevices(blackList: Collection<String>): Collection<String> =
        getEnabledDevices().filterNot { blackList.contains(it) }

    /**
     * Returns true if any stored paired meter is also in GlucometerId.ACCU_CHEK_METERS_IDS; an
     * empty paired list gives false.
     */
    fun wasAnyRocheDevicePaired() =
        userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS)
            .intersect(GlucometerId.ACCU_CHEK_METERS_IDS).isNotEmpty()

    /**
     * Returns true as soon as any id is in both the stored paired list and meters. Duplicates in
     * either list do not change the result.
     */
    fun wasDevicePaired(meters: List<String>) =
        userPreferences.getValue<List<String>>(UserPreferenceKey.SUCCESSFULLY_PAIRED_METERS).intersect(meters).isNotEmpty()

    /**
     * Free Guide orders require ACCUCHEK_GUIDE_ORDER to be on and PAYOR_OFFERING_UNLOCKED to be
     * off.
     */
    private fun isOrderGuideForFreeAvailable() =
        isFeatureEnabled(EnabledFeature.ACCUCHEK_GUIDE_ORDER) &&
            !isFeatureEnabled(EnabledFeature.PAYOR_OFFERING_UNLOCKED)

    /**
     * The preference is read as nullable, so an unset THERAPY_BGMETERS value counts as nothing
     * selected and gives false.
     */
    private fun wasDeviceSelectedInSettings(meters: List<String>) =
        userPreferences.getValue<List<String>?>(UserPreferenceKey.THERAPY_BGMETERS)?.any { meters.contains(it) } ?: false

    /**
     * Free ordering is possible only when no blocking meter has been paired and none is selected
     * in settings.
     */
    private fun isOrderingAnyDevicePossible() =
        !wasDevicePaired(devicesThatWontAllowNewOrdersWhenPaired) &&
            !wasDeviceSelectedInSettings(devicesThatWontAllowNewOrdersWhenSelectedInSettings)

    /**
     * Every lambda in the map reads its flag through this method, at the time it is called.
     */
    private fun isFeatureEnabled(featureId: EnabledFeature) =
        enabledFeatureProvider.isFeatureEnabled(featureId)
}
