/*
 * Contract for the pump integration: its initialization state, teardown, and a suspending scan for
 * pumps.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight

import com.meldalio.pumpcontrol.common.pumpcontrol.PumpIntegration

interface AccuChekInsightIntegration : PumpIntegration {
    override fun deInit()

    override val isInitialized: Boolean

    suspend fun scan(): Scan
}
