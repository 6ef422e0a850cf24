/*
 * A FrameLayout that inflates its own layout into itself and fills it from a StatsPeriodPage.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meldalio.logbook.feature.statistics.databinding.StatsperiodViewBinding

class StatsPeriodView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : FrameLayout(context, attrs, defStyle) {
        // Passing true attaches the inflated root directly to this view.
        private val binding: StatsperiodViewBinding =
            StatsperiodViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )

        // Moves the root to the end of its transition, fills the subtitle and overview, and makes
        // the view fully opaque. The page's title and button flags are not used here.
        fun setupView(periodPage: StatsPeriodPage) {
            binding.root.transitionToEnd()
            binding.statsPeriodSubtitleTextView.text = periodPage.subtitle
            binding.recentStatsView.periodStatsOverviewData = periodPage.periodStatsOverview
            alpha = 1f
        }
    }
