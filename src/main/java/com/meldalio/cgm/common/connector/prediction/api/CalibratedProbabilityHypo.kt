/*
 * Carries one Float probability, which kotlinx.serialization reads and writes under the JSON key
 * CALIBRATED_PROBABILITY_HYPO.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalibratedProbabilityHypo(
    @SerialName("CALIBRATED_PROBABILITY_HYPO")
    val probability: Float
)
