/*
 * Adds convenience reads on top of the repository: a reified shortcut for the typed merge-result
 * flow, and a lookup of the latest qualifying bolus advice reset time.
 */
package com.meldalio.logbook.common.historysyncstorage

import com.meldalio.logbook.common.historysyncstorage.entity.BolusMergeResultEntity
import com.meldalio.logbook.common.historysyncstorage.entity.MergeResultEntity
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

inline fun <reified T : MergeResultEntity> HistorySyncRepository.getReversedMergeResultsFlow(): Flow<T> =
    getReversedMergeResultsFlowByType(T::class)

/**
 * Stops collecting at the first bolus merge result in the reversed flow whose reset time is at or
 * after the minimum, and returns null if none matches. Example: with a minimum of 10:00 and
 * results reset at 09:00 then 11:00, the 09:00 one is skipped and 11:00 is returned.
 */
suspend inline fun HistorySyncRepository.getMostRecentBolusAdviceResetTime(minBolusAdviceResetTime: OffsetDateTime): OffsetDateTime? =
    getReversedMergeResultsFlow<BolusMergeResultEntity>().firstOrNull {
        it.bolusAdviceResetTime != null && minBolusAdviceResetTime <= it.bolusAdviceResetTime
    }?.bolusAdviceResetTime
