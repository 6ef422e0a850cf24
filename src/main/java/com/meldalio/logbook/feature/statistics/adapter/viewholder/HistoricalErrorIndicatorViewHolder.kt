/*
 * Shows a statistics error indicator: the item's text and image are resource ids that are resolved
 * against the root view's context on each bind.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemErrorBinding

class HistoricalErrorIndicatorViewHolder(
    private val binding: StatisticsItemErrorBinding,
) : StatisticsItemViewHolder<StatisticsItem.HistoricalStatsErrorIndicator>(binding) {

    override fun bindTo(item: StatisticsItem.HistoricalStatsErrorIndicator) {
        val context = binding.root.context
        with(binding) {
            // The string is resolved first, then set as plain text.
            text.setText(context.getString(item.text))
            image.setImageDrawable(context.getDrawable(item.image))
        }
    }
}
