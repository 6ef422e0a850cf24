/*
 * Holds one calibrated hypo probability; kotlinx.serialization keys it by the property name.
 */
package com.meldalio.cgm.common.connector.nightlow.api

import kotlinx.serialization.Serializable

@Serializable
data class CalibratedProbabilityHypo(
   val calibratedProbabilityHypo: Float,
)
