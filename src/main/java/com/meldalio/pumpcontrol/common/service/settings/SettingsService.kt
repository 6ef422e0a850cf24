/*
 * Provides the pump's bolus settings: amount limits read through a suspending call, a fixed step
 * size, and a maximum-runtime estimate for a recent bolus. The companion holds a shared default
 * set of amount limits.
 */
package com.meldalio.pumpcontrol.common.service.settings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.entity.pump.BolusAmountLimits
import com.meldalio.pumpcontrol.common.entity.pump.BolusStepSize
import com.meldalio.pumpcontrol.common.recentbolus.EstimatedMaxRuntime
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus

interface SettingsService {

    suspend fun getBolusAmountLimits(): BolusAmountLimits

    /**
     * Estimates the max runtime for the given [recentBolus].
     */
    fun estimatedMaxRuntime(recentBolus: RecentBolus): EstimatedMaxRuntime

    /**
     * Get the bolus step size.
     */
    val bolusStepSize: BolusStepSize

    companion object {
        /**
         * ofCentis counts hundredths, so 5u and 5000u give limits of 0.05 and 50.00.
         */
        val DEFAULT_BOLUS_AMOUNT_LIMITS = BolusAmountLimits(
            min = FixedPointNumber.ofCentis(5u),
            max = FixedPointNumber.ofCentis(5000u)
        )
    }
}
