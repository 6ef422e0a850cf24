/*
 * Shows the overview statistics row: each bind wraps the item's raw stats and the provider's
 * current locale in a formatter, then copies its three strings into the views.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.data.OverviewStatsFormatted
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemOverviewBinding
import com.meldalio.resources.tools.ResourceProvider

internal class OverviewStatsViewHolder(
    private val binding: StatisticsItemOverviewBinding,
    private val resourceProvider: ResourceProvider,
) : StatisticsItemViewHolder<StatisticsItem.OverviewStatsItem>(binding) {
    override fun bindTo(item: StatisticsItem.OverviewStatsItem) = with(binding) {
        // The formatter is built on every bind rather than cached, so a locale change shows on the
        // next bind.
        val stats = OverviewStatsFormatted(item.overviewStats, resourceProvider.getLocale())

        averageLogsPerDayValue.text = stats.averageLogsPerDayText
        totalLogsValue.text = stats.totalLogsText
        totalPointsValue.text = stats.totalPointsText
    }
}
