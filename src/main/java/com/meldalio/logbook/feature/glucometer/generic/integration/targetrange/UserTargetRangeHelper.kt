/*
 * Compares the user's stored therapy target range with the limits a paired meter accepts and, when
 * asked, rewrites the stored ranges to fit. Limits come from getTargetRangeBoundsByIdOrNull. For
 * an unknown id, isUserTargetRangeSupported returns false, while getSuggestedTargetRange throws
 * IllegalStateException. The suggested target range clamps each end into its device window and
 * pulls the ends apart when they land on the same value. The suggested therapy range is then
 * widened to contain it. Other methods report sync consent and whether the meter's stored target
 * range and display unit match the user's.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange

import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseTargetRangeTrait
import com.meldalio.logbook.common.glucometer.api.devicestore.targetRange
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

class UserTargetRangeHelper(
    private val therapyPreferences: GlucoseConcentrationMeasurementStore,
    private val deviceStore: DeviceStore,
    private val userTargetRangeSyncEnabledStore: UserTargetRangeSyncEnabledStore,
) {

    fun isTargetRangeSyncEnabled() = userTargetRangeSyncEnabledStore.isTargetRangeSyncEnabled()

    fun consentTargetRangeSync() = userTargetRangeSyncEnabledStore.setTargetRangeSyncEnabled(true)

    /**
     * The therapy range is computed before any store write, so both suggestions come from the
     * user's current target range. The call throws for an id with no bounds.
     */
    fun changeToSuggestedTargetRange(deviceId: String) {
        val suggestedTargetRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> =
            getSuggestedTargetRange(deviceId)
        val suggestedTherapyRange = getSuggestedTherapyRange(deviceId)
        therapyPreferences.therapyRange = suggestedTherapyRange
        therapyPreferences.therapyTargetRange = suggestedTargetRange
    }

    /**
     * Determines if target range sync is feasible for the brand of device paired by user
     */
    fun isUserTargetRangeSupported(deviceId: String): Boolean {
        val deviceBounds = getTargetRangeBoundsByIdOrNull(deviceId) ?: return false
        val userTargetRange = therapyPreferences.therapyTargetRange
        val bloodGlucoseLow = userTargetRange.start
        val bloodGlucoseHigh = userTargetRange.endInclusive
        val lowSupported = supports(deviceBounds.capabilityLow, bloodGlucoseLow)
        val highSupported = supports(deviceBounds.capabilityHigh, bloodGlucoseHigh)
        // With the AccuChek bounds, 100–100 fails here although each end lies within its window;
        // setting supportsEqualBounds to true skips this check.
        val validBounds = if (!deviceBounds.supportsEqualBounds) {
            !(bloodGlucoseLow == bloodGlucoseHigh)
        } else {
            true
        }
        return lowSupported && highSupported && validBounds
    }

    /**
     * Determines if target range sync is needed for the brand of device paired by user
     */
    fun isTargetRangeSameAsUsers(device: BloodGlucoseTargetRangeTrait): Boolean {
        return therapyPreferences.therapyTargetRange == device.targetRange
    }

    /**
     * Determines if therapy display unit sync is needed for the brand of device paired by user
     */
    fun isDisplayUnitSameAsUsers(device: BloodGlucoseMeterDevice): Boolean {
        return therapyPreferences.therapyDisplayUnit == device.displayUnit
    }

    fun hasSyncedTargetRange(device: BloodGlucoseTargetRangeTrait) = device.targetRange().targetRange != null

    fun hasSyncedDisplayUnit(device: BloodGlucoseMeterDevice) = device.displayUnit != null

    /**
     * Returns a device only when exactly one enabled device has all three traits; zero or several
     * matches give null.
     */
    suspend fun getOnlyPairedRPCMeter(): BloodGlucoseMeterDevice? = deviceStore
        .devices()
        .asSequence()
        .filter { it.enabled }
        .filterIsInstance<RpcTrait>()
        .filterIsInstance<BloodGlucoseTargetRangeTrait>()
        .filterIsInstance<BloodGlucoseMeterDevice>()
        .singleOrNull()

    fun getSuggestedTargetRange(deviceId: String): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
        val supportedTargetRangeBounds = getTargetRangeBoundsByIdOrNull(deviceId)
        check(supportedTargetRangeBounds != null) { "Device Range Bounds are not initialized. Have you defined the MeterTargetRangeBounds?" }
        return correct(
            therapyPreferences.therapyTargetRange,
            supportedTargetRangeBounds.capabilityLow,
            supportedTargetRangeBounds.capabilityHigh,
        )
    }

    fun getSuggestedTherapyRange(deviceId: String): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
        val targetRange = getSuggestedTargetRange(deviceId)
        val userTherapyRange = therapyPreferences.therapyRange
        // The therapy range is only ever widened. For example, therapy 70–180 with a suggested
        // target of 100–200 gives 70–200.
        val therapyLow = bloodGlucoseMin(userTherapyRange.start, targetRange.start)
        val therapyHigh = bloodGlucoseMax(userTherapyRange.endInclusive, targetRange.endInclusive)
        return MeasurementRange(
            therapyLow,
            therapyHigh,
        )
    }

    /**
     * True when the stored low end exceeds the high end; equal ends count as not flipped.
     */
    fun hasUserTargetRangeFlippedBounds(): Boolean {
        val targetRange = therapyPreferences.therapyTargetRange
        return targetRange.start > targetRange.endInclusive
    }

    private fun correct(
        userRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        deviceLowerRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        deviceHigherRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
    ): MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration> {
        // Constrain bounds
        var deviceLow =
            bloodGlucoseMin(deviceLowerRange.endInclusive, bloodGlucoseMax(deviceLowerRange.start, userRange.start))

        // Example with the AccuChek bounds: a user range of 150–160 clamps low to min(140, max(60,
        // 150)) = 140 and high to min(300, max(90, 160)) = 160, giving 140–160.
        var deviceHigh =
            bloodGlucoseMin(
                deviceHigherRange.endInclusive,
                bloodGlucoseMax(deviceHigherRange.start, userRange.endInclusive),
            )

        // Resolve Overlap
        if (deviceLow == deviceHigh) {
            // The midpoint between the lower window's top and the higher window's bottom decides
            // which end to move. For AccuChek that is (140 + 90) / 2 = 115 mg/dL, computed in
            // mmol/L.
            val deviceOverlapGap =
                bloodGlucoseAverage(deviceLowerRange.endInclusive, deviceHigherRange.start)
            // Example: a user range of 130–130 clamps to 130 and 130; since 130 ≥ 115, low drops
            // to 120, giving 120–130.
            if (deviceLow >= deviceOverlapGap) {
                // This branch extends the lower range past its original range to make room.
                deviceLow = GlucoseConcentration.from((deviceLow.toMgDL().value - 10).toFloat(), GlucoseConcentrationUnit.MG_DL)
            } else {
                // Example: a user range of 100–100 clamps to 100 and 100; since 100 < 115, high
                // rises to 110, giving 100–110.
                deviceHigh = GlucoseConcentration.from((deviceHigh.toMgDL().value + 10).toFloat(), GlucoseConcentrationUnit.MG_DL)
            }
        }
        return MeasurementRange(deviceLow, deviceHigh)
    }

    private fun bloodGlucoseMin(
        bloodGlucoseLow: GlucoseConcentration,
        bloodGlucoseHigh: GlucoseConcentration,
    ) = if (bloodGlucoseLow < bloodGlucoseHigh) bloodGlucoseLow else bloodGlucoseHigh

    private fun bloodGlucoseMax(
        bloodGlucoseLow: GlucoseConcentration,
        bloodGlucoseHigh: GlucoseConcentration,
    ) = if (bloodGlucoseLow > bloodGlucoseHigh) bloodGlucoseLow else bloodGlucoseHigh

    /**
     * Sums the two values, converts the sum to mmol/L and halves it, so the result is in mmol/L
     * whatever the inputs' units.
     */
    private fun bloodGlucoseAverage(bg1: GlucoseConcentration, bg2: GlucoseConcentration) =
        GlucoseConcentration.from(
            (bg1 + bg2).toMmolL().value / 2,
            GlucoseConcentrationUnit.MMOL_L,
        )

    /**
     * Inclusive at both ends: a value equal to either limit counts as supported.
     */
    private fun supports(
        supportedRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>,
        value: GlucoseConcentration,
    ) =
        value <= supportedRange.endInclusive && value >= supportedRange.start
}
