/*
 * Shows a loading indicator row for historical stats. The bar is put into loading mode once, when
 * the holder is created. Each bind then only picks full or half scale from item.scaledDown.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemProgressbarBinding

internal class HistoricalStatsProgressIndicatorViewHolder(
    private val binding: StatisticsItemProgressbarBinding,
) : StatisticsItemViewHolder<StatisticsItem.HistoricalStatsLoadingIndicator>(binding) {

    companion object {
        private const val PROGRESSBAR_FULL_SCALE = 1.0f
        private const val PROGRESSBAR_HALF_SCALE = 0.5f
    }

    init {
        binding.statisticsProgressBar.isLoading = true
    }

    override fun bindTo(item: StatisticsItem.HistoricalStatsLoadingIndicator) {
        // Both branches set the scale explicitly because holders are reused. A holder last bound
        // scaled down would otherwise stay at 0.5 for a full-size item.
        binding.statisticsProgressBar.run {
            if (item.scaledDown) {
                scaleX = PROGRESSBAR_HALF_SCALE
                scaleY = PROGRESSBAR_HALF_SCALE
            } else {
                scaleX = PROGRESSBAR_FULL_SCALE
                scaleY = PROGRESSBAR_FULL_SCALE
            }
        }
    }
}
