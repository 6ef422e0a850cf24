/*
 * Pairs an insulin amount with a carb amount, and areEqual compares both within PRECISION,
 * separately from the exact data-class equals.
 */
package com.meldalio.android.boluscalculator.common.settings.api.model

import com.meldalio.android.boluscalculator.common.entities.Carbs
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount

import java.io.Serializable

/**
 * insulin defaults to ONE, so a call that passes only the carbs must name carbsInGrams.
 */
data class CarbInsulinRatio(
    val insulin: SignedInsulinAmount = SignedInsulinAmount.ONE,
    val carbsInGrams: Carbs
) : Serializable, Comparable {

    override fun areEqual(other: Comparable): Boolean {
        return if (other is CarbInsulinRatio) {
            insulin.areSame(other.insulin, PRECISION)
                && carbsInGrams.areSame(other.carbsInGrams, PRECISION)
        } else {
            false
        }
    }

    companion object {
        private const val PRECISION = 0.01f
        private const val serialVersionUID: Long = 1L
    }
}
