/*
 * Picks one of three status texts for today's points by comparing them with the daily goal read
 * from DailyGoalService.
 */
package com.meldalio.logbook.feature.statistics.card

import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService
import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider

class GetDailyGoalDescriptionUseCase(
    private val resourceProvider: ResourceProvider,
    private val dailyGoalService: DailyGoalService,
) {

    /**
     * The goal check runs first, so with a goal of 50, 50 or more reads full, 1 to 49 reads in
     * progress, and 0 or less reads empty.
     */
    internal operator fun invoke(todayPoints: Int) = when {
        todayPoints >= dailyGoalService.dailyGoal -> resourceProvider.getString(R.string.statisticsToday_progress_full)
        todayPoints > 0 -> resourceProvider.getString(R.string.statisticsToday_progress_inprogress)
        else -> resourceProvider.getString(R.string.statisticsToday_progress_empty)
    }
}
