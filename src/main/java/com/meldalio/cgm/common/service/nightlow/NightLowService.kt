/*
 * Defines a night-low contract: a per-CGM StateFlow holding the latest prediction or null, plus
 * suspend calls to request one for an instant, enable at a time of day, and reset.
 */
package com.meldalio.cgm.common.service.nightlow

import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.nightlow.NightLowPrediction
import kotlinx.coroutines.flow.StateFlow
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import kotlin.time.Duration.Companion.minutes
import kotlin.time.toJavaDuration

interface NightLowService {

    fun getPredictionFlow(cgmId: CgmId): StateFlow<NightLowPrediction?>

    suspend fun requestNightLowPrediction(instant: Instant)

    suspend fun enableNightLow(time: LocalTime)

    suspend fun reset()

    companion object {
        // Twenty minutes, converted from a Kotlin Duration to java.time.Duration.
        val EXPIRATION_TIMEOUT: Duration = 20.minutes.toJavaDuration()
    }
}
