/*
 * Pairs a nullable reset instant with a nullable privateId, which defaults to null.
 */
package com.meldalio.android.boluscalculator.engine.input

import java.time.Instant

data class BolusAdviceReset(
    val bolusAdviceResetTime: Instant?,
    val privateId: String? = null
)
