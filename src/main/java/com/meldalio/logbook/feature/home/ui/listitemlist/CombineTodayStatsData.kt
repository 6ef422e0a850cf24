/*
 * Builds a TodayStatsData from the therapy configuration and the insulin and meal statistics
 * flags, keeping their positional order.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration

private suspend fun combineTodayStatsData(
    configuration: TherapyConfiguration,
    hasInsulinStatistics: Boolean,
    hasMealStatistics: Boolean,
) = TodayStatsData(
    configuration,
    hasInsulinStatistics,
    hasMealStatistics
)
