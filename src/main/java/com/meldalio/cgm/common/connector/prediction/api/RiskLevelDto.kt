/*
 * Serializable wrapper for a single integer risk level; no range is enforced.
 */
package com.meldalio.cgm.common.connector.prediction.api

import kotlinx.serialization.Serializable

@Serializable
data class RiskLevelDto(
    val riskLevel: Int
)
