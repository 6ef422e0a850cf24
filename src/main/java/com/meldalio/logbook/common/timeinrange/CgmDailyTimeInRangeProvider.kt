/*
 * Turns the calculator's time-in-range stream for the day window into daily results: no data
 * becomes Empty, and valid data is rounded and reduced to its in-range percentage only.
 */
package com.meldalio.logbook.common.timeinrange

import com.meldalio.async.coroutine.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

public class CgmDailyTimeInRangeProvider(
    private val calculator: TimeInRangeCalculator,
    private val dispatcherProvider: DispatcherProvider,
) : DailyTimeInRangeProvider {
    override fun dailyTimeInRangeFlow(): Flow<DailyTimeInRangeResult> {
        return calculator.timeInRangeFlow(TimeInRangeWindow.Day)
            .map { timeInRangeResult ->
                when (timeInRangeResult) {
                    is TimeInRangeCalculationResult.NoData ->
                        DailyTimeInRangeResult.Empty

                    is TimeInRangeCalculationResult.Valid -> {
                        val rangePercentage = timeInRangeResult.roundLargestRemainder()
                        DailyTimeInRangeResult.Percentage(rangePercentage.inRangePercentage)
                    }
                }
            }
            .flowOn(dispatcherProvider.io)
    }
}
