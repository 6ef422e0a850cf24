package com.meldalio.cgm.common.timeinrange

import com.meldalio.datatype.safety.SafeGlucoseConcentration
import com.meldalio.datatype.safety.SafeMeasurement
import com.meldalio.measurement.glucose.GlucoseConcentration

/**
 * Positive infinity counts only as hyper and negative infinity only as hypo, so readings beyond
 * the sensor range still fall into a band. Invalid and absent readings fall into none, as the
 * calculator counts only valid ones.
 */
fun TherapyRanges.isHyper(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> true
    is SafeMeasurement.NegativeInfinity -> false
    SafeMeasurement.Invalid, SafeMeasurement.NotPresent -> false
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration() > hyperBoundary.value
    }
}

fun TherapyRanges.isHigh(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> false
    SafeMeasurement.Invalid, SafeMeasurement.NotPresent -> false
    is SafeMeasurement.Valid -> {
        val glucoseValue = value.toGlucoseConcentration()

        glucoseValue > highBoundary.value && glucoseValue <= hyperBoundary.value
    }
}

/**
 * Each band includes its upper boundary and excludes its lower one. A value equal to highBoundary.value
 * is in target, and one equal to hypoBoundary.value is hypo.
 */
fun TherapyRanges.isInTarget(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean =
    when (value) {
        is SafeMeasurement.PositiveInfinity -> false
        is SafeMeasurement.NegativeInfinity -> false
        SafeMeasurement.Invalid, SafeMeasurement.NotPresent -> false
        is SafeMeasurement.Valid -> {
            val glucoseValue = value.toGlucoseConcentration()

            glucoseValue > lowBoundary.value && glucoseValue <= highBoundary.value
        }
    }

fun TherapyRanges.isLow(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> false
    SafeMeasurement.Invalid, SafeMeasurement.NotPresent -> false
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration().let {
            it > hypoBoundary.value && it <= lowBoundary.value
        }
    }
}

fun TherapyRanges.isHypo(value: SafeMeasurement<SafeGlucoseConcentration>): Boolean = when (value) {
    is SafeMeasurement.PositiveInfinity -> false
    is SafeMeasurement.NegativeInfinity -> true
    SafeMeasurement.Invalid, SafeMeasurement.NotPresent -> false
    is SafeMeasurement.Valid -> {
        value.toGlucoseConcentration() <= hypoBoundary.value
    }
}

/**
 * channel1 is read as mg/dL.
 */
fun SafeMeasurement.Valid<SafeGlucoseConcentration>.toGlucoseConcentration(): GlucoseConcentration =
    GlucoseConcentration.fromMgDl(safeValue.value.channel1.toDouble())
