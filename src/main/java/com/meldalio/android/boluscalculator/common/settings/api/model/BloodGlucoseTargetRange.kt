/*
 * Holds a blood glucose target range, rejects inverted bounds and compares both ends through
 * BloodGlucose.areSame.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BloodGlucoseTargetRange(
    @field:SerializedName("lowerBound") val bgLowerBound: BloodGlucose,
    @field:SerializedName("upperBound") val bgUpperBound: BloodGlucose
) : Serializable, Comparable {
    /**
     * Equal bounds pass, but an upper bound below the lower one makes construction throw
     * IllegalArgumentException.
     */
    init {
        require(bgUpperBound >= bgLowerBound)
    }

    override fun areEqual(other: Comparable): Boolean {
        return if (other is BloodGlucoseTargetRange) {
            bgLowerBound.areSame(other.bgLowerBound)
                && bgUpperBound.areSame(other.bgUpperBound)
        } else {
            false
        }
    }

    companion object {
        /**
         * A const in the companion becomes a static field of the class, where Java serialization
         * finds it; changing it breaks reading earlier serialized instances.
         */
        private const val serialVersionUID: Long = 1L
    }
}
