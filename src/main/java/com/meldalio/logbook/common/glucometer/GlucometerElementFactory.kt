/*
 * Builds the list of glucometer entries the app can offer, one per hard-coded meter id whose
 * availability check reports it enabled. getGlucometerElements creates a fresh
 * GlucometerAvailabilityChecker from the feature provider and user preferences, then checks each
 * id in turn. For each id that passes, it fills a GlucometerElement with resource ids, an image
 * from the hardware resource provider, a compiled device-name pattern and the MAC address of a
 * matching connected meter from the store. getById finds one entry by rebuilding that whole list,
 * so it applies the same filtering, and nothing is cached between calls.
 */
package com.meldalio.logbook.common.glucometer

import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore
import com.meldalio.logbook.common.devicestore.glucometer.GlucometerAvailabilityChecker
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.ui.android.HardwareUiResourceProvider

import java.util.regex.Pattern

/**
 * Holds no mutable state of its own; every result is recomputed from the four injected
 * collaborators, so repeated calls reflect their current values.
 */
class GlucometerElementFactory(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val userPreferences: UserPreferences,
    private val hardwareUiResourceProvider: HardwareUiResourceProvider,
    private val glucometerStore: ConnectedGlucometerStore
) {

    /**
     * Returns the MAC address of the first connected meter whose deviceId equals the given id, or
     * an empty string when no stored meter matches, so an element for a meter that was never
     * paired still gets a non-null address. The store is queried again on each call, which happens
     * once per added entry.
     */
    private fun getMacAddress(deviceId: String): String {
        return glucometerStore.getConnectedMeters().find { it.deviceId == deviceId }?.macAddress ?: ""
    }

    /**
     * Throws IllegalArgumentException both for unknown ids and for ids listed below whose
     * isEnabled check is false, because disabled meters never enter the list. Each call rebuilds
     * the full list, including every store lookup, just to find one entry.
     */
    fun getById(glucometerId: String): GlucometerElement {
        return getGlucometerElements().find { glucometerId == it.id }
            ?: throw IllegalArgumentException("Glucometer not found: $glucometerId")
    }

    fun getGlucometerElements(): List<GlucometerElement> {
        val glucometerElements = mutableListOf<GlucometerElement>()

        // Created per call rather than held as a field, so a change in enabled features or user
        // preferences shows up on the next call.
        val glucometerAvailability = GlucometerAvailabilityChecker(enabledFeatureProvider, userPreferences)

        // The list order follows the order of these blocks, and nothing here sorts it afterwards.
        // The id string in each block is repeated for the image, the MAC lookup and three
        // availability checks; renaming it in one place but not the others would make getById, the
        // image or the store lookup disagree with the other fields.
        if (glucometerAvailability.isEnabled("AscensiaContourNextOne")) {
            // isEnabled is queried a second time for the field instead of reusing the guard's
            // answer, so the stored value is whatever the checker returns on that second query.
            // Each pattern is compiled anew on every call.
            glucometerElements.add(
                GlucometerElement(
                    id = "AscensiaContourNextOne",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AscensiaContourNextOne"),
                    manufacturerRs = R.string.hardwareMeterAscensiaDetailManufacturer,
                    modelNameRs = R.string.hardwareMeterAscensiaDetailModelNameContourNextOne,
                    modelDescriptionRs = R.string.hardwareMeterAscensiaDetailDescriptionContourNextOne,
                    descriptionStepsRs = R.string.hardwarePairingContourNextOneDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("Contour.+"),
                    macAddress = getMacAddress("AscensiaContourNextOne"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AscensiaContourNextOne"),
                    isCompatible = glucometerAvailability.isCompatible("AscensiaContourNextOne"),
                    isEnabled = glucometerAvailability.isEnabled("AscensiaContourNextOne")
                )
            )
        }

        // This pattern is a fixed name with no wildcards; whether it must match a scanned name
        // whole or only in part depends on how deviceNamePattern is used by its reader.
        if (glucometerAvailability.isEnabled("GL50evo")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "GL50evo",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("GL50evo"),
                    manufacturerRs = R.string.hardwareMeterBeurerDetailManufacturer,
                    modelNameRs = R.string.hardwareMeterBeurerDetailModelNameEvo50,
                    modelDescriptionRs = R.string.hardwareMeterBeurerDetailDescriptionEvo50,
                    descriptionStepsRs = R.string.hardwarePairingBeurerDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("Beurer GL50EVO"),
                    macAddress = getMacAddress("GL50evo"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("GL50evo"),
                    isCompatible = glucometerAvailability.isCompatible("GL50evo"),
                    isEnabled = glucometerAvailability.isEnabled("GL50evo")
                )
            )
        }

        // This device-name pattern is identical to the one in the block four further down, so a
        // device name that fits one fits the other; telling those two meters apart must rely on
        // the id, not the pattern.
        if (glucometerAvailability.isEnabled("AccuChekAviva")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekAviva",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekAviva"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.simplified_settings_meter_aviva,
                    modelDescriptionRs = R.string.hardwareMeterAccuChekDetailDescriptionAvivaConnect,
                    descriptionStepsRs = R.string.hardwarePairingAccuChekAvivaConnectDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("Accu-Chek"),
                    macAddress = getMacAddress("AccuChekAviva"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekAviva"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekAviva"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekAviva")
                )
            )
        }

        // The doubled backslash escapes the plus, so this pattern matches the literal text meter+
        // followed by one or more digits. The same pattern appears in four later blocks, so a name
        // such as meter+123 fits all five entries and does not by itself identify which meter was
        // found.
        if (glucometerAvailability.isEnabled("AccuChekGuide")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekGuide",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekGuide"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.simplified_settings_meter_guide,
                    modelDescriptionRs = R.string.hardwareMeterAccuChekDetailDescriptionGuide,
                    descriptionStepsRs = R.string.hardwarePairingAccuChekGuideDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("meter\\+[0-9]+"),
                    macAddress = getMacAddress("AccuChekGuide"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekGuide"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekGuide"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekGuide")
                )
            )
        }

        // Shares the meter+digits pattern and the manufacturer string with the previous block;
        // only the id, image and text resources differ.
        if (glucometerAvailability.isEnabled("AccuChekGuideMe")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekGuideMe",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekGuideMe"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.hardware_integration_simplified_settings_devices_accu_chek_guideme,
                    modelDescriptionRs = R.string.hardwareMeterAccuChekDetailDescriptionGuideMe,
                    descriptionStepsRs = R.string.hardware_integration_pairing_description_steps_accu_chek_guideme,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("meter\\+[0-9]+"),
                    macAddress = getMacAddress("AccuChekGuideMe"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekGuideMe"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekGuideMe"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekGuideMe")
                )
            )
        }

        // Reuses the same manufacturer resource as five other blocks, so editing that one string
        // changes the manufacturer label of six entries at once.
        if (glucometerAvailability.isEnabled("AccuChekInstant")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekInstant",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekInstant"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.hardware_integration_simplified_settings_devices_accu_chek_instant,
                    modelDescriptionRs = R.string.hardwareMeterAccuChekDetailDescriptionInstant,
                    descriptionStepsRs = R.string.hardwarePairingAccuChekInstantDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("meter\\+[0-9]+"),
                    macAddress = getMacAddress("AccuChekInstant"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekInstant"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekInstant"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekInstant")
                )
            )
        }

        // Uses the same fixed pattern as the block keyed four places earlier; that pattern has no
        // regex metacharacters, since a hyphen outside brackets is literal, so it stands for that
        // exact character sequence.
        if (glucometerAvailability.isEnabled("AccuChekPerforma")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekPerforma",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekPerforma"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.simplified_settings_meter_performa,
                    modelDescriptionRs = R.string.hardwareMeterAccuChekDetailDescriptionPerformaConnect,
                    descriptionStepsRs = R.string.hardwarePairingAccuChekPerformaConnectDescriptionSteps,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("Accu-Chek"),
                    macAddress = getMacAddress("AccuChekPerforma"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekPerforma"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekPerforma"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekPerforma")
                )
            )
        }

        // The fixed pattern here begins with the pattern text used by two earlier blocks, so any
        // name it fits also contains that shorter text; if names are matched partially, those two
        // entries' pattern also fits this meter's name.
        if (glucometerAvailability.isEnabled("AccuChekMobile")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "AccuChekMobile",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("AccuChekMobile"),
                    manufacturerRs = R.string.hardwareMeterRocheDetailManufacturer,
                    modelNameRs = R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile,
                    modelDescriptionRs = R.string.hardware_bluetooth_meter_roche_accu_chek_mobile_device_description,
                    descriptionStepsRs = R.string.connections_bluetooth_meter_pairing_description_roche_accu_chek_mobile_whitout_nums,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("Accu-Chek Mobile"),
                    macAddress = getMacAddress("AccuChekMobile"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("AccuChekMobile"),
                    isCompatible = glucometerAvailability.isCompatible("AccuChekMobile"),
                    isEnabled = glucometerAvailability.isEnabled("AccuChekMobile")
                )
            )
        }

        // This block and the next share the meter+digits pattern and the same pairing-steps
        // resource, longPressTheBottomButton, while their manufacturer, model and description
        // strings differ.
        if (glucometerAvailability.isEnabled("ReliOnPlatinum")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "ReliOnPlatinum",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("ReliOnPlatinum"),
                    manufacturerRs = R.string.reliOn,
                    modelNameRs = R.string.reliOnPlatinum,
                    modelDescriptionRs = R.string.reliOnPlatinumDescription,
                    descriptionStepsRs = R.string.longPressTheBottomButton,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("meter\\+[0-9]+"),
                    macAddress = getMacAddress("ReliOnPlatinum"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("ReliOnPlatinum"),
                    isCompatible = glucometerAvailability.isCompatible("ReliOnPlatinum"),
                    isEnabled = glucometerAvailability.isEnabled("ReliOnPlatinum")
                )
            )
        }

        // Last block, so when enabled this entry is always the final element of the returned list.
        if (glucometerAvailability.isEnabled("ExactaGlance")) {
            glucometerElements.add(
                GlucometerElement(
                    id = "ExactaGlance",
                    iconRs = hardwareUiResourceProvider.getDeviceImage("ExactaGlance"),
                    manufacturerRs = R.string.exacta,
                    modelNameRs = R.string.exactaGlance,
                    modelDescriptionRs = R.string.exactaGlanceDescription,
                    descriptionStepsRs = R.string.longPressTheBottomButton,
                    shortIntroductionIsShown = true,
                    categoryRs = R.string.hardwareCategoryBg,
                    deviceNamePattern = Pattern.compile("meter\\+[0-9]+"),
                    macAddress = getMacAddress("ExactaGlance"),
                    isOrderForFreeAvailable = glucometerAvailability.isOrderForFreeAvailable("ExactaGlance"),
                    isCompatible = glucometerAvailability.isCompatible("ExactaGlance"),
                    isEnabled = glucometerAvailability.isEnabled("ExactaGlance")
                )
            )
        }

        // Returns the mutable list under the read-only List type; the list is empty when no id
        // passes its check, and then every getById call throws.
        return glucometerElements
    }
}
