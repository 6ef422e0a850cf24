/*
 * Binds the subscribe prompt row. The button sends SubscribeClicked through the handler every
 * time, and upgradeForFree decides the button text and whether the extra sub text appears.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsSubscribeBinding
import com.meldalio.logbook.feature.statistics.historicalstats.HistoricalStatsEvent.SubscribeClicked
import com.meldalio.logbook.feature.statistics.historicalstats.HistoricalStatsItem.Subscribe

class HistoricalStatsSubscribeViewHolder(
    private val binding: HistoricalStatsSubscribeBinding,
    val eventHandler: (HistoricalStatsEvent) -> Unit,
) : HistoricalStatsViewHolder<Subscribe>(binding) {

    override fun bindTo(item: Subscribe) {
        binding.subscribeNowButton.setOnClickListener {
            eventHandler(SubscribeClicked)
        }

        // Both branches set the text and the visibility. A recycled holder may have shown the
        // other variant before, so both must be reset on each bind.
        if (item.upgradeForFree) {
            binding.subscribeNowButton.setText(R.string.upgradeForFreeAccuChekOrdered)
            binding.upgradeForFreeSubText.isVisible = true
        } else {
            binding.subscribeNowButton.setText(R.string.subscribeNow)
            binding.upgradeForFreeSubText.isGone = true
        }
    }
}
