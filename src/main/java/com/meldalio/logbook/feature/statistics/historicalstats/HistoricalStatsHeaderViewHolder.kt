/*
 * Binds a collapsible period header row: it tints the header by the item's glucose zone, builds a
 * title from begin, an optional end and an optional smaller subtitle, shows the tile list only
 * when expanded, and passes expansion changes to the listener. A tap on the root toggles the
 * chevron. The chevron's checked-change listener is attached only for active items, and it sends
 * HeaderToggled with a copy of the item whose isExpanded matches the new checked state. One tile
 * adapter is created per holder and refilled on every bind.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.meldalio.logbook.common.logentrytile.color
import com.meldalio.logbook.common.logentrytile.labeled.LabeledTilesAdapter
import com.meldalio.logbook.feature.statistics.databinding.HistoricalStatsHeaderBinding
import com.meldalio.logbook.feature.statistics.historicalstats.HistoricalStatsEvent.HeaderToggled
import com.meldalio.logbook.feature.statistics.historicalstats.HistoricalStatsItem.PeriodHeader
import com.meldalio.logbook.ui.component.tile.Tile
import com.meldalio.resources.styles.R

class HistoricalStatsHeaderViewHolder(
    private val binding: HistoricalStatsHeaderBinding,
    private val headerClickListener: (HistoricalStatsEvent) -> Unit,
) : HistoricalStatsViewHolder<PeriodHeader>(binding) {

    /**
     * Created once and attached in init, so a recycled holder reuses the same adapter and only
     * swaps its items in bindTo.
     */
    private val adapter = LabeledTilesAdapter<Tile>()

    init {
        binding.historicalPeriodStats.adapter = adapter
    }

    override fun bindTo(item: PeriodHeader) {

        // Tapping anywhere on the header toggles the chevron, which in turn reports the change.
        binding.root.setOnClickListener {
            binding.chevron.toggle()
        }

        binding.historicalPeriodHeaderFlow.setBackgroundResource(
            item.glucoseZone.color
        )

        binding.historicalPeriodHeaderTitle.apply {
            text =
                SpannableStringBuilder().apply {
                    append(item.begin)
                    val end = item.end
                    // A null or blank end is skipped. end is appended right after begin with no
                    // separator, so any spacing must already be in the strings.
                    if (end != null && end.isNotBlank()) {
                        append(item.end)
                    }
                    val subtitle = item.subtitle
                    if (subtitle != null && subtitle.isNotBlank()) {
                        // The span covers only the subtitle. For example, begin "Jan" and end " -
                        // Feb" make spanStart 9, and a 5-character subtitle is styled over 9 to
                        // 14.
                        val spanStart = length
                        append(item.subtitle)
                        setSpan(
                            TextAppearanceSpan(context, R.style.Spring_Text_Little1),
                            spanStart,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            setTextColor(item.textColor)
        }

        binding.historicalPeriodStats.apply {
            isVisible = item.isExpanded
            // The tile list sits inside the outer list, so it does not take part in nested
            // scrolling.
            isNestedScrollingEnabled = false
        }
        binding.chevron.apply {
            // The old listener is removed before isChecked is restored. Otherwise binding a
            // recycled holder would fire HeaderToggled for a change that came from data, not from
            // the user.
            setOnCheckedChangeListener(null)
            isChecked = item.isExpanded
            isGone = item.isActive.not()
            // An inactive header gets no listener. Root taps still flip the hidden chevron, but no
            // event is sent.
            if (item.isActive) {
                setOnCheckedChangeListener { _, isChecked ->
                    headerClickListener(
                        HeaderToggled(
                            item.copy(
                                isExpanded = isChecked
                            )
                        )
                    )
                }
            }
        }

        adapter.setItems(item.tiles)
    }
}
