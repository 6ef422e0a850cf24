/*
 * Binds today's statistics block. Top tiles are converted at big size and bottom tiles at default
 * size, and both go into one PeriodStatsOverviewData. Each tile tap is sent as
 * StatisticsTileClicked. The statistics link is shown and wired only when StatisticsEnabledUseCase
 * returns true. Like SimpleStatViewHolder, it reports its measured height once, as a
 * HeightMeasured event keyed by the Today class.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.view.View
import android.view.ViewTreeObserver
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.statistics.usecase.StatisticsEnabledUseCase
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.ListElementEvent
import com.meldalio.logbook.ui.component.logentrylist.databinding.ListItemTodayStatsBinding

class TodayStatsViewHolder(
    private val binding: ListItemTodayStatsBinding,
    private val converter: TileValueConverter,
    private val statisticsEnabled: StatisticsEnabledUseCase,
    val eventHandler: (ListElementEvent) -> Unit,
) : ListElementViewHolder<ListElement.Stat.Today>(binding) {

    init {
        // Reports the item height once the view has been measured.
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Reports only after the view has a positive size, and removes the listener
                    // first so that at most one height is sent per holder.
                    if (rootView.measuredWidth > 0 && rootView.measuredHeight > 0) {
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        eventHandler(
                            ListElementEvent.HeightMeasured(
                                ListElement.Stat.Today::class.java,
                                rootView.measuredHeight,
                            ),
                        )
                    }
                }
            },
        )
    }

    override fun bindTo(item: ListElement.Stat.Today) {
        // The whole overview data is rebuilt from the item on every bind.
        binding.stats.periodStatsOverviewData = PeriodStatsOverviewData(
            topTiles = converter.toLabeledTiles(item.topTiles, TileSize.Big) {
                eventHandler(ListElementEvent.StatisticsTileClicked(it))
            },
            bottomTiles = converter.toLabeledTiles(item.bottomTiles) {
                eventHandler(ListElementEvent.StatisticsTileClicked(it))
            },
        )

        // The use case is queried on each bind, so a change in its result takes effect the next
        // time a row is bound.
        if (statisticsEnabled()) {
            with(binding.statisticsLink) {
                visibility = View.VISIBLE
                setOnClickListener {
                    eventHandler(ListElementEvent.StatisticsLinkClicked)
                }
            }
        } else with(binding.statisticsLink) {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }
}
