/*
 * Decides whether CGM pairing may go ahead by comparing a forced blood-glucose unit with the
 * therapy display unit; pairing is blocked only when both exist and differ.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.usecases

import com.meldalio.logbook.common.cgm.core.GetForcedBgUnitUseCase
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore

class CheckBgUnitForCgmPairingUseCase(
    private val getForcedBgUnit: GetForcedBgUnitUseCase,
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {

    operator fun invoke(): BgUnitPairingDecision {
        val forcedUnit = getForcedBgUnit() ?: return BgUnitPairingDecision.Allowed
        // If reading the display unit throws or gives null, pairing is allowed rather than the
        // check failing.
        val therapyDisplayUnit = runCatching {
            glucoseConcentrationMeasurementStore.therapyDisplayUnit
        }.getOrNull() ?: return BgUnitPairingDecision.Allowed

        return if (forcedUnit == therapyDisplayUnit) {
            BgUnitPairingDecision.Allowed
        } else {
            BgUnitPairingDecision.Blocked(forcedUnit)
        }
    }
}
