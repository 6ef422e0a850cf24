/*
 * Puts a glucose reading into a zone by testing it against limits reached through the injected
 * measurement store. The checks run in a fixed order: a null or NaN reading comes first, then hypo
 * and hyper, then below and above target, and anything left is in range.
 */
package com.meldalio.logbook.common.measurement.bloodglucose.logic

import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore
import com.meldalio.measurement.bloodglucose.BloodGlucose

import javax.inject.Inject

class BloodGlucoseZoneDetector @Inject constructor(
    val bloodGlucoseMeasurementStore: BloodGlucoseMeasurementStore
) {
    fun getGlucoseZone(bloodGlucose: BloodGlucose?): BloodGlucoseZone =
        when {
            // Reading the value in its own unit needs no conversion, so a NaN value is caught
            // before any limit is tested.
            bloodGlucose == null || bloodGlucose.to(bloodGlucose.unit).isNaN() ->
                BloodGlucoseZone.NOT_SET
            // A reading that passes several tests gets the first zone that matches, so HYPO and
            // HYPER win over LOW and HIGH.
            isHypo(bloodGlucose, bloodGlucoseMeasurementStore) ->
                BloodGlucoseZone.HYPO
            isHyper(bloodGlucose, bloodGlucoseMeasurementStore) ->
                BloodGlucoseZone.HYPER
            isBelowTarget(bloodGlucose, bloodGlucoseMeasurementStore) ->
                BloodGlucoseZone.LOW
            isAboveTarget(bloodGlucose, bloodGlucoseMeasurementStore) ->
                BloodGlucoseZone.HIGH
            else -> BloodGlucoseZone.IN_TARGET_RANGE
        }
}
