package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.serializer.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Simplified form of the data computed by the night low algorithm.
 * On success, this is what gets handed to [NightLowAlertHandler].
 */
@Serializable
data class NightLowValue(
    val level: NightLowHypoRiskLevel,
    val timing: NightHypoTiming,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant,
)
