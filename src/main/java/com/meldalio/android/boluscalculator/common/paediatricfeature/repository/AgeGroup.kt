/*
 * Whole-year age brackets, each giving its inclusive range through ageRange; ageToAgeGroup checks
 * them in order and falls back to None for any age outside them all.
 */
package com.meldalio.android.boluscalculator.common.paediatricfeature.repository

sealed class AgeGroup {

    abstract fun ageRange(): IntRange

    data object Age0To5 : AgeGroup() {
        override fun ageRange() = 1..5
    }

    data object Age6To11 : AgeGroup() {
        override fun ageRange() = 6..11
    }

    data object Age12To17 : AgeGroup() {
        override fun ageRange() = 12..17
    }

    data object Age18OrOlder : AgeGroup() {
        override fun ageRange() = 18..150
    }

    data object None : AgeGroup() {
        override fun ageRange() = 0..0
    }
}
