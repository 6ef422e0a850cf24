/*
 * Binds a collapsible header row for one historical statistics period. It sets a zone-coloured
 * background, a title built from begin, an optional end and a smaller subtitle, a chevron toggle,
 * and a nested list of labelled tiles. A click anywhere on the row toggles the chevron. For an
 * active item, that toggle sends a copy of the item with the new expanded state to the header
 * click listener. The holder itself only shows or hides the tile list from item.isExpanded, so a
 * new state appears once the updated item is bound.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import android.content.res.ColorStateList
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors
import com.meldalio.logbook.common.logentrytile.labeled.LabeledTilesAdapter
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsHeaderBinding
import com.meldalio.resources.styles.R

internal class HistoricalStatsHeaderViewHolder(
    private val binding: HistoricalStatsHeaderBinding,
    private val headerClickListener: (StatisticsAdapterEvent) -> Unit,
    private val glucoseConcentrationZoneColors: GlucoseConcentrationZoneColors,
) : StatisticsItemViewHolder<StatisticsItem.HistoricalStatsHeader>(binding) {

    /**
     * Created once per holder and attached in init, so each bind only swaps the tile items.
     */
    private val adapter = LabeledTilesAdapter()

    init {
        binding.historicalPeriodStats.adapter = adapter
    }

    override fun bindTo(item: StatisticsItem.HistoricalStatsHeader) {
        with(binding) {
            root.setOnClickListener {
                chevron.toggle()
            }
            historicalPeriodHeaderFlow.setBackgroundResource(
                glucoseConcentrationZoneColors.getColor(item.glucoseZone)
            )
            historicalPeriodHeaderTitle.apply {
                text = SpannableStringBuilder().apply {
                    append(item.begin)

                    // A null or blank end adds nothing. The end is appended straight after begin,
                    // and no separator is added here.
                    item.end?.takeIf { it.isNotBlank() }?.let {
                        append(item.end)
                    }

                    // The subtitle is drawn with a smaller text appearance, and only when it is
                    // not blank.
                    item.subtitle?.takeIf { it.isNotBlank() }?.let {
                        inSpans(
                            TextAppearanceSpan(
                                context,
                                R.style.Spring_Text_Little1
                            )
                        ) {
                            append(item.subtitle)
                        }
                    }
                }

                // The same textColor also tints the chevron background below, so the title and the
                // toggle always match.
                setTextColor(item.textColor)
            }
            historicalPeriodStats.apply {
                isVisible = item.isExpanded
                // Keeps the inner tile list from taking part in nested scrolling with the outer
                // statistics list.
                isNestedScrollingEnabled = false
            }
            chevron.apply {
                // Detach the listener so that restoring the checked state emits no event
                setOnCheckedChangeListener(null)
                backgroundTintList = ColorStateList.valueOf(item.textColor)
                isChecked = item.isExpanded
                // An inactive item hides the chevron and gets no listener. A root click still
                // toggles the hidden chevron, but no event is sent.
                isVisible = item.isActive
                if (item.isActive) {
                    setOnCheckedChangeListener { _, isToggled ->
                        headerClickListener(
                            StatisticsAdapterEvent.HeaderToggled(
                                item.copy(
                                    isExpanded = isToggled
                                )
                            )
                        )
                    }
                }
            }
        }

        // Tiles are loaded even while the header is collapsed, so expanding only has to make the
        // list visible.
        adapter.setItems(item.tiles)
    }
}
