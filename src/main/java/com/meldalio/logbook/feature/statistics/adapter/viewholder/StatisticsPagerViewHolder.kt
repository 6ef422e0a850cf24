/*
 * Drives a ViewPager2 of statistics periods inside a list row and keeps it in step with a shared
 * event stream in both directions. Page selections go out through the page-change callback as
 * tracking plus StatsPageChange events. Incoming StatsPageChange events move the pager to the
 * matching page, and PagerUpdated events replace its pages. bindTo restores pages and selection
 * with the callback detached, and onRecycled detaches the transformer and callback again.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.meldalio.logbook.common.statistics.StatsDurationType
import com.meldalio.logbook.feature.statistics.StatisticsPageTransformer
import com.meldalio.logbook.feature.statistics.StatisticsTrack
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent.PagerUpdated
import com.meldalio.logbook.feature.statistics.adapter.StatisticsAdapterEvent.StatsPageChange
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.StatsPagerItem
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemPagerBinding
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class StatisticsPagerViewHolder(
    private val coroutineScope: CoroutineScope,
    private val eventFlow: Flow<StatisticsAdapterEvent>,
    private val binding: StatisticsItemPagerBinding,
    private val dispatchSelectedPage: (StatisticsAdapterEvent) -> Unit
) : StatisticsItemViewHolder<StatsPagerItem>(binding) {

    private val pageTransformer = StatisticsPageTransformer()
    private val statisticsViewPagerAdapter = StatsPeriodsAdapter()

    /**
     * Fires for any selection made while registered, whether by swipe or by the collector's
     * setCurrentItem.
     */
    private val changeCallback = object : OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val selectedItem = statisticsViewPagerAdapter.getPage(position)
            StatisticsTrack.statsShown(selectedItem.statsType)
            dispatchSelectedPage(StatsPageChange(selectedItem.statsType))
        }
    }

    init {
        // Both collectors live as long as coroutineScope, not per bind, so they keep acting on
        // this pager across rebinds.
        eventFlow
            .filterIsInstance<StatsPageChange>()
            .distinctUntilChanged()
            .onEach {
                // A type missing from the list gives index -1, which ViewPager2 clamps to the
                // first page; this jump is animated.
                binding.statisticsViewPager.setCurrentItem(
                    statisticsViewPagerAdapter
                        .currentList
                        .map { it.statsType }
                        .indexOf(it.statsDurationType)
                )
            }
            .launchIn(coroutineScope)

        eventFlow
            .filterIsInstance<PagerUpdated>()
            .distinctUntilChanged()
            .onEach {
                statisticsViewPagerAdapter.submitList(it.pages)
            }.launchIn(coroutineScope)

        binding.statisticsViewPager.apply {
            adapter = statisticsViewPagerAdapter
            // A limit equal to the number of duration types keeps neighbouring pages built instead
            // of recreating them while swiping.
            offscreenPageLimit = StatsDurationType.entries.size
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Flagged before the transformer is removed; bindTo clears the flag after reattaching it.
        pageTransformer.isViewRecycled = true
        binding.statisticsViewPager.setPageTransformer(null)
        binding.statisticsViewPager.unregisterOnPageChangeCallback(changeCallback)
    }

    override fun bindTo(item: StatsPagerItem) {
        with(binding.statisticsViewPager) {
            // Detached so that loading pages and restoring the selection below emit no tracking or
            // StatsPageChange.
            unregisterOnPageChangeCallback(changeCallback)
            statisticsViewPagerAdapter.submitList(item.pages)
            setPageTransformer(pageTransformer)
            // false jumps straight to the stored page without scroll animation.
            setCurrentItem(
                item.selectedPageIndex,
                false
            )
            registerOnPageChangeCallback(changeCallback)
        }
        pageTransformer.isViewRecycled = false
    }
}
