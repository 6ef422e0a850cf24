/*
 * Merges the raw night low prediction with connectivity, the out-of-time setting and the
 * short-term hypo risk into one flow. The flow emits only after all four sources have emitted
 * once, and it recomputes on each new value from any of them. A usable Success passes through
 * unchanged. Otherwise the result becomes an Error naming the first reason that applies, checked
 * in this order: out of time, offline, high risk.
 */
package com.meldalio.cgm.common.nightlow

import com.meldalio.cgm.common.service.prediction.PredictionService
import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.connectivity.api.ConnectivityStateProvider
import com.meldalio.time.core.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ResultFlowProvider(
    private val resultFlow: Flow<NightLowPrediction>,
    private val shortTermPredictionService: PredictionService,
    private val connectivityProvider: ConnectivityStateProvider,
    private val isOutOfTimeFlowFactory: IsOutOfTimeFlowFactory,
) {
    operator fun invoke() =
        combine(
            resultFlow,
            connectivityProvider.connectivityState.map { it is ConnectivityState.Unavailable },
            isOutOfTimeFlowFactory.isOutOfTime,
            // The built service emits null before its first prediction; null counts as no risk.
            shortTermPredictionService.getShortTermHypoPredictionFlow()
                .map { it?.isHighRiskAndActive() == true },
        ) { result, isConnectivityOffline, isOutOfTimeSetting, highRisk ->
            val isOutOfTime = isOutOfTimeSetting || CurrentTime.getNowZonedDateTime().isOutOfTime()

            when {
                result is NightLowPrediction.Success -> when {
                    // An errored, expired or high-risk Success is never passed on. If none of the
                    // three reasons applies, it becomes NotRequestedException.
                    result.isErrorOrExpired() || highRisk -> when {
                        isOutOfTime -> NightLowPrediction.Error(NightLowAlgoException.OutsideOfTimeException("Outside of time"))
                        isConnectivityOffline -> NightLowPrediction.Error(OfflineNightLowException())
                        highRisk -> NightLowPrediction.Error(NightLowAlgoException.ShortTermPredictionHighRiskException())
                        else -> NightLowPrediction.Error(NotRequestedException())
                    }

                    else -> result
                }

                // Non-Success results get the same reasons in the same order, but pass through
                // unchanged when none applies.
                isOutOfTime -> NightLowPrediction.Error(NightLowAlgoException.OutsideOfTimeException("Outside of time"))
                isConnectivityOffline -> NightLowPrediction.Error(OfflineNightLowException())
                highRisk -> NightLowPrediction.Error(NightLowAlgoException.ShortTermPredictionHighRiskException())

                else -> result
            }
        }
}
