/*
 * Pairs an insulin amount with a blood glucose value that areEqual can compare.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

import java.io.Serializable

/**
 * insulin defaults to ONE, so a call that leaves it out must name bloodGlucose.
 */
data class InsulinSensitivity(
    val insulin: SignedInsulinAmount = SignedInsulinAmount.ONE,
    val bloodGlucose: BloodGlucose
) : Serializable, Comparable {

    /**
     * Unlike CarbInsulinRatio, this passes no precision to areSame, and any other Comparable type
     * gives false.
     */
    override fun areEqual(other: Comparable): Boolean {
        return if (other is InsulinSensitivity) {
            insulin.areSame(other.insulin)
                && bloodGlucose.areSame(other.bloodGlucose)
        } else {
            false
        }
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
