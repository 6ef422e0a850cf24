/*
 * Shared contract for producing a flow of today's statistics tiles.
 */
package com.meldalio.logbook.common.statistics.usecase

import kotlinx.coroutines.flow.Flow

interface GetTodayStatsUseCase {
    suspend operator fun invoke(): Flow<TodayStatsTiles?>
}
