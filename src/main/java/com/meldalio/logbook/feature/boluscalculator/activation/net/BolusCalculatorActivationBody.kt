/*
 * JSON request body carrying only the requested activation flag.
 */
package com.meldalio.logbook.feature.boluscalculator.activation.net

import kotlinx.serialization.Serializable

@Serializable
data class BolusCalculatorActivationBody(
    val activated: Boolean,
)
