/*
 * Produces CGM graph data for a paired CGM and takes graph events back.
 */
package com.meldalio.cgm.integration.graph.core

import com.meldalio.cgm.common.entity.cgm.PairedCgm
import kotlinx.coroutines.flow.Flow

interface CgmGraphIntegrator {
    fun getCgmGraphData(pairedCgm: PairedCgm): Flow<CgmGraphData?>

    fun onCgmGraphEvent(event: ExternalCgmGraphEvent)
}
