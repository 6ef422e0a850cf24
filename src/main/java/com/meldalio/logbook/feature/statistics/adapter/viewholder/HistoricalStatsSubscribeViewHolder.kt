/*
 * Binds the subscribe row. A button click always sends SubscribeClicked, whatever the item holds.
 * The upgradeForFree flag picks the button text and whether the sub text is shown.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsSubscribeBinding

internal class HistoricalStatsSubscribeViewHolder(
    private val binding: HistoricalStatsSubscribeBinding,
    val eventHandler: (StatisticsAdapterEvent) -> Unit
) : StatisticsItemViewHolder<StatisticsItem.SubscribeButton>(binding) {

    override fun bindTo(item: StatisticsItem.SubscribeButton) {
        with(binding) {
            subscribeNowButton.setOnClickListener {
                eventHandler(StatisticsAdapterEvent.SubscribeClicked)
            }
            // Each branch sets both the text and the sub text visibility. That way a recycled
            // holder never keeps state from the other case.
            if (item.upgradeForFree) {
                subscribeNowButton.setText(
                    com.meldalio.logbook.common.strings.R.string.upgradeForFreeAccuChekOrdered
                )
                upgradeForFreeSubText.isVisible = true
            } else {
                subscribeNowButton.setText(
                    com.meldalio.logbook.common.strings.R.string.subscribeNow
                )
                // Setting isGone removes the sub text from the layout rather than leaving an empty
                // gap.
                upgradeForFreeSubText.isGone = true
            }
        }
    }
}
