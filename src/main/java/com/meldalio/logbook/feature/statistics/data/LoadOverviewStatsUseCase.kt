/*
 * Suspending contract that loads overview stats, with failure carried in the returned Result.
 */
package com.meldalio.logbook.feature.statistics.data

interface LoadOverviewStatsUseCase {
    suspend operator fun invoke(): Result<OverviewStats>
}
