/*
 * Gets the pager for the given duration type and adds the requested page to it. The result is
 * whatever addPage returns.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatsDurationType

private suspend fun StatisticsViewModel.loadNextPage(durationType: StatsDurationType, nextPage: Int) =
    blockPagerProvider.getBlockPager(durationType).addPage(nextPage)
