/*
 * Calls update in turn on the pager of each period that getVisiblePeriods returns.
 */
package com.meldalio.logbook.feature.statistics

private suspend fun StatisticsViewModel.updatePagers() = getVisiblePeriods(therapyConfigurationProvider).forEach {
    blockPagerProvider.getBlockPager(it).update()
}
