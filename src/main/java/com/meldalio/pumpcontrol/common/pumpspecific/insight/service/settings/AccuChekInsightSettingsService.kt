/*
 * Supplies pump-specific settings for the SettingsService contract: a fixed bolus step size, a
 * worst-case runtime estimate for a recent bolus, and bolus amount limits read from the most
 * recently stored pump config. Only getBolusAmountLimits reads state, through ConfigDao. The step
 * size and runtime estimate are derived from the companion constants alone.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.settings

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.pumpcontrol.common.entity.pump.BolusAmountLimits
import com.meldalio.pumpcontrol.common.entity.pump.BolusStepSize
import com.meldalio.pumpcontrol.common.pumpspecific.insight.history.dao.ConfigDao
import com.meldalio.pumpcontrol.common.recentbolus.EstimatedMaxRuntime
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.service.settings.SettingsService
import java.time.Duration
import kotlin.math.ceil

class AccuChekInsightSettingsService(
    private val configDao: ConfigDao
) : SettingsService {

    /**
     * Built once from MIN_STEP_SIZES, a single step of 0.01 as given by ofCentis(1u).
     */
    override val bolusStepSize: BolusStepSize = BolusStepSize(MIN_STEP_SIZES)

    /**
     * Rounds up through Double, so a standard bolus of 2.3 becomes 3 and estimatedMaxRuntime gives
     * 3 × 20 s = 60 s, plus 15 and 60 minutes, for 76 minutes in all. Extended and multiwave
     * boluses add the same 75 minutes to their extendedDuration instead.
     */
    private fun FixedPointNumber.ceilLong(): Long =
        ceil(this.toDouble()).toLong()

    // Unknown bolus types get a zero runtime without pause and lag time added
    override fun estimatedMaxRuntime(recentBolus: RecentBolus): EstimatedMaxRuntime =
        when (recentBolus) {
            is RecentBolus.PumpStandard -> STANDARD_UNIT_DURATION.multipliedBy(recentBolus.immediateAmount.ceilLong())
            is RecentBolus.PumpExtended -> recentBolus.extendedDuration
            is RecentBolus.PumpMultiwave -> recentBolus.extendedDuration
            else -> null
        }?.plus(MAX_PAUSE_DURATION)?.plus(MAX_LAGTIME_DURATION)
            .let { runtime ->
                EstimatedMaxRuntime(
                    runtime ?: Duration.ZERO,
                    recentBolus.at
                )
            }

    /**
     * Suspends on the DAO read. When no config is stored, the shared default limits are returned
     * instead of failing. Otherwise the factory minimum and the configured limit are passed to
     * BolusAmountLimits in that order.
     */
    override suspend fun getBolusAmountLimits(): BolusAmountLimits =
        configDao.getLatestConfig()?.let { config ->
            BolusAmountLimits(
                config.bolusAmountFactoryMinLimit,
                config.bolusAmountLimit
            )
        } ?: SettingsService.DEFAULT_BOLUS_AMOUNT_LIMITS

    companion object {
        private val MIN_STEP_SIZES = FixedPointNumber.ofCentis(1u)

        // Assumed delivery time per (rounded up) unit of a standard bolus
        private val STANDARD_UNIT_DURATION = Duration.ofSeconds(20)

        // Assumed maximum lag time added to a bolus estimated runtime
        private val MAX_LAGTIME_DURATION = Duration.ofMinutes(60)

        // Assumed maximum pause added to a bolus estimated runtime
        private val MAX_PAUSE_DURATION = Duration.ofMinutes(15)
    }
}
