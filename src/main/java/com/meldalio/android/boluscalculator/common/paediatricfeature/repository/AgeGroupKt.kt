/*
 * Maps an age in years to the first AgeGroup whose range contains it, so 12 gives Age12To17 and a
 * negative age gives None.
 */
package com.meldalio.android.boluscalculator.common.paediatricfeature.repository

fun Int.ageToAgeGroup() =
    when (this) {
        in AgeGroup.Age0To5.ageRange() -> AgeGroup.Age0To5
        in AgeGroup.Age6To11.ageRange() -> AgeGroup.Age6To11
        in AgeGroup.Age12To17.ageRange() -> AgeGroup.Age12To17
        in AgeGroup.Age18OrOlder.ageRange() -> AgeGroup.Age18OrOlder
        else -> AgeGroup.None
    }
