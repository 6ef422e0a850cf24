/*
 * Shows the selected statistics duration as text from durationFormatter. A click sends
 * DateSelectorClicked carrying the onSelected callback. Whoever handles that event can then report
 * the chosen StatsDurationType back through it.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import com.meldalio.logbook.feature.statistics.DurationFormatter
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemDateSelectorBinding

internal class StatisticsDateSelectorViewHolder(
    private val binding: StatisticsItemDateSelectorBinding,
    private val durationFormatter: DurationFormatter,
    private val onDateSelectorClick: (StatisticsAdapterEvent) -> Unit,
    private val onSelected: (StatsDurationType) -> Unit
) : StatisticsItemViewHolder<StatisticsItem.SelectedDateRangeItem>(binding) {
    override fun bindTo(item: StatisticsItem.SelectedDateRangeItem) {
        with(binding) {
            tirSelectionValueTextView.text = durationFormatter.format(item.selectedDurationType)
            tirSelectionLayout.setOnClickListener {
                // The callback is passed along inside the event and is not called here.
                onDateSelectorClick(StatisticsAdapterEvent.DateSelectorClicked(onSelected))
            }
        }
    }
}
