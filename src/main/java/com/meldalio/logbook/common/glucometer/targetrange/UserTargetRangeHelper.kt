/*
 * Checks the user's stored therapy target range against a meter's capability bounds, which are
 * looked up by device id, and derives a corrected range that fits them. The target range is
 * clamped into the bounds. The wider therapy range is then stretched so it still encloses the
 * result. All of these methods read and write the same therapy preference store. Further helpers
 * compare a meter's synced display unit and target range with the user's, and record consent to
 * target range syncing.
 */
package com.meldalio.logbook.common.glucometer.targetrange

import com.meldalio.logbook.common.device.api.DeviceTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.devicestore.api.trait.RpcTrait
import com.meldalio.logbook.common.legacy.usersettings.UserSettings
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.bloodglucose.BloodGlucose
import com.meldalio.measurement.bloodglucose.BloodGlucoseConcentration

class UserTargetRangeHelper(
    private val userSettings: UserSettings,
    private val therapyPreferences: BloodGlucoseMeasurementStore,
    private val deviceStore: DeviceStore,
) {
    /**
     * Recomputed on every read: among enabled devices carrying both RpcTrait and
     * BloodGlucoseTargetRangeTrait, it returns the first that is also a BloodGlucoseMeterDevice,
     * or null when none match.
     */
    val onlyPairedRPCMeter: BloodGlucoseMeterDevice?
        get() = deviceStore.devicesBlocking()
            .filter { it.enabled }
            .filterIsInstance<RpcTrait>()
            .filterIsInstance<BloodGlucoseTargetRangeTrait>()
            .firstOrNull { it is BloodGlucoseMeterDevice }
            ?.let { it as BloodGlucoseMeterDevice }

    fun getSuggestedTargetRange(deviceId: String): MeasurementRange<BloodGlucoseConcentration, BloodGlucose> {
        // Throws IllegalStateException when the id has no bounds, whereas
        // isUserTargetRangeSupported returns false in that case.
        val device = getTargetRangeBoundsByIdOrNull(deviceId)
            ?: error("Device Range Bounds are not initialized. Have you defined the MeterTargetRangeBounds?")

        val userRange = therapyPreferences.therapyTargetRange
        return correct(userRange, device.capabilityLow, device.capabilityHigh)
    }

    fun getSuggestedTherapyRange(deviceId: String): MeasurementRange<BloodGlucoseConcentration, BloodGlucose> {
        val suggestedTargetRange = getSuggestedTargetRange(deviceId)
        val therapyRange = therapyPreferences.therapyRange

        // Widens the stored therapy range just enough to hold the suggested target: therapy 70–180
        // with target 60–200 gives 60–200, while target 110–120 leaves 70–180.
        val low = bloodGlucoseMin(therapyRange.start, suggestedTargetRange.start)
        val high = bloodGlucoseMax(therapyRange.endInclusive, suggestedTargetRange.endInclusive)
        return MeasurementRange(low, high)
    }

    fun isUserTargetRangeSupported(deviceId: String): Boolean {
        val device = getTargetRangeBoundsByIdOrNull(deviceId) ?: return false
        val userRange = therapyPreferences.therapyTargetRange
        val lowSupported = supports(device.capabilityLow, userRange.start)
        val highSupported = supports(device.capabilityHigh, userRange.endInclusive)
        // Equal bounds pass only if the meter allows them, so with AccuChekInstantBounds a 120–120
        // range is rejected even though both ends are within capability.
        val supportsBounds = device.supportsEqualBounds || userRange.start != userRange.endInclusive
        return lowSupported && highSupported && supportsBounds
    }

    fun hasUserTargetRangeFlippedBounds(): Boolean {
        val targetRange = therapyPreferences.therapyTargetRange
        // True only when the start exceeds the end; equal bounds give false.
        return targetRange.start > targetRange.endInclusive
    }

    fun isDisplayUnitSameAsUsers(device: BloodGlucoseMeterDevice): Boolean {
        return therapyPreferences.therapyDisplayUnit == device.displayUnit
    }

    fun isTargetRangeSameAsUsers(device: BloodGlucoseTargetRangeTrait): Boolean {
        return therapyPreferences.therapyTargetRange == device.targetRange
    }

    fun hasSyncedDisplayUnit(device: BloodGlucoseMeterDevice): Boolean {
        return device.displayUnit != null
    }

    fun hasSyncedTargetRange(device: BloodGlucoseTargetRangeTrait): Boolean {
        // The device must also be a DeviceTrait, or the cast throws ClassCastException.
        return (device as DeviceTrait).targetRange().targetRange != null
    }

    fun changeToSuggestedTargetRange(deviceId: String) {
        // Both ranges are derived from the stored values before anything is written, so an error
        // for unknown bounds leaves the preferences unchanged.
        val targetRange = getSuggestedTargetRange(deviceId)
        val therapyRange = getSuggestedTherapyRange(deviceId)

        therapyPreferences.therapyRange = therapyRange
        therapyPreferences.therapyTargetRange = targetRange
    }

    fun consentTargetRangeSync() {
        userSettings.targetRangeSyncEnabled = true
        userSettings.save()
    }

    private fun bloodGlucoseAverage(bg1: BloodGlucose, bg2: BloodGlucose): BloodGlucose {
        // Sums first, then halves in mmol/L: 140 and 90 mg/dL give the equivalent of 115 mg/dL.
        return BloodGlucose.from((bg1 + bg2).toMmolL() / 2, BloodGlucoseConcentration.MMOL_L)
    }

    private fun bloodGlucoseMin(bg1: BloodGlucose, bg2: BloodGlucose): BloodGlucose {
        // On equal values the second argument is returned, and bloodGlucoseMax does the same.
        return if (bg1 < bg2) bg1 else bg2
    }

    private fun bloodGlucoseMax(bg1: BloodGlucose, bg2: BloodGlucose): BloodGlucose {
        return if (bg1 > bg2) bg1 else bg2
    }

    // Clamps the range into the device capabilities; equal bounds are pushed 10 mg/dL apart.
    private fun correct(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        lowerCapability: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        higherCapability: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
    ): MeasurementRange<BloodGlucoseConcentration, BloodGlucose> {
        // Each end is clamped separately, the start into the lower capability and the end into the
        // higher one: a 40–350 input with 60–140 and 90–300 bounds becomes 60–300.
        var lbg = bloodGlucoseMin(lowerCapability.endInclusive, bloodGlucoseMax(lowerCapability.start, range.start))
        var hbg = bloodGlucoseMin(higherCapability.endInclusive, bloodGlucoseMax(higherCapability.start, range.endInclusive))
        // With those bounds the midpoint is 115 mg/dL. A 120–120 input clamps to 120 and 120,
        // which is at or above 115, so the low end drops to 110. A 100–100 input raises the high
        // end to 110 instead.
        if (lbg == hbg) {
            if (lbg >= bloodGlucoseAverage(lowerCapability.endInclusive, higherCapability.start)) {
                lbg = BloodGlucose.from(lbg.toMgDL() - 10, BloodGlucoseConcentration.MG_DL)
            } else {
                hbg = BloodGlucose.from(hbg.toMgDL() + 10, BloodGlucoseConcentration.MG_DL)
            }
        }
        return MeasurementRange(lbg, hbg)
    }

    private fun supports(
        range: MeasurementRange<BloodGlucoseConcentration, BloodGlucose>,
        value: BloodGlucose,
    ): Boolean {
        // Both range ends are inclusive, so 60 mg/dL fits a 60–140 bound but 59 does not.
        return value <= range.endInclusive && value >= range.start
    }
}
