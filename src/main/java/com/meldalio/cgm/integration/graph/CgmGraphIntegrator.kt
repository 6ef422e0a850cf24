package com.meldalio.cgm.integration.graph

import com.meldalio.cgm.common.currentstatus.StatusViewModelProvider
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Fetches all necessary information for displaying datasets and other graphs elements
 * which are specific to displaying CGM data.
 */
interface CgmGraphIntegrator {
    /**
     * Each emission is a complete snapshot combining time indicator, current value and
     * predictions.
     */
    fun getCgmGraphData(statusViewModelProvider: StatusViewModelProvider): Flow<CgmGraphData>

    suspend fun requestPrediction(cutoff: Instant)
}
