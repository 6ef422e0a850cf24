/*
 * Binds today's stats card, turning the item's top tiles (big size) and bottom tiles (default
 * size) into PeriodStatsOverviewData for the stats view. The statistics link is shown, and sends
 * StatisticsLinkClicked, only while the statistics-enabled use case returns true. Like the simple
 * stat row, it adds an AfterMeasuredListener to the root's view tree observer once, at
 * construction.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.view.View
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.StatisticsEnabledUseCase
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.feature.home.ui.databinding.ListItemTodayStatsBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElementEvent

class TodayStatsViewHolder(
    private val binding: ListItemTodayStatsBinding,
    private val converter: TileValueConverter,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    val eventHandler: (ListElementEvent) -> Unit,
) : ListElementViewHolder<ListElement.Stat.Today>(binding) {

    init {
        // react once the root view has been measured
        binding.root.apply {
            val listener = AfterMeasuredListener(this, this@TodayStatsViewHolder)
            viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    override fun bindTo(item: ListElement.Stat.Today) {
        // A new overview object is built from the current item on every bind, so recycled views
        // never show earlier tiles.
        binding.stats.periodStatsOverviewData = PeriodStatsOverviewData(
            topTiles = converter.toLabeledTiles(item.topTiles, TileSize.Big),
            bottomTiles = converter.toLabeledTiles(item.bottomTiles)
        )
        // Checked on every bind, so the link follows the current setting. The else branch hides
        // the link and clears its click listener, so a recycled view cannot keep an earlier
        // handler.
        if (statisticsEnabled()) {
            binding.statisticsLink.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    eventHandler(ListElementEvent.StatisticsLinkClicked)
                }
            }
        } else {
            binding.statisticsLink.apply {
                visibility = View.GONE
                setOnClickListener(null)
            }
        }
    }
}
