/*
 * Outcome of the blood-glucose unit check before pairing: allowed, or blocked with the unit
 * pairing requires.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.usecases

import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

sealed interface BgUnitPairingDecision {
    data object Allowed : BgUnitPairingDecision

    data class Blocked(val requiredUnit: GlucoseConcentrationUnit) : BgUnitPairingDecision
}
