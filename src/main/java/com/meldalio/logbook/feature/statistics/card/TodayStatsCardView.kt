/*
 * Shows today's stats tiles and the progress of points toward the daily goal in one card. The
 * dependency-taking constructor inflates the layout and, inside
 * launchWhenAttachedCancelWhenDetached, starts two collectors. The first picks the tile layout for
 * each stats emission: BGM shows big top tiles plus regular bottom tiles, CGM shows only regular
 * top tiles, and any other case hides the tiles. The second updates the progress bar, the points
 * text and the description whenever the point count changes. The @JvmOverloads constructor
 * inflates nothing, so only the dependency-taking constructor builds the content.
 */
package com.meldalio.logbook.feature.statistics.card

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.meldalio.architecture.android.launchWhenAttachedCancelWhenDetached
import com.meldalio.logbook.common.logentrytile.TileValueConverter
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewData
import com.meldalio.logbook.common.statistics.TileSize
import com.meldalio.logbook.common.statistics.toLabeledTiles
import com.meldalio.logbook.common.statistics.usecase.GetTodayStatsUseCase
import com.meldalio.logbook.common.statistics.usecase.TodayStatsTiles
import com.meldalio.logbook.feature.statistics.databinding.CgmStatsWidgetBinding
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.cards.builder.WidgetBody
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TodayStatsCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), WidgetBody {
    constructor(
        context: Context,
        resourceProvider: ResourceProvider,
        tileValueConverter: TileValueConverter,
        dailyGoalService: DailyGoalService,
        getDailyGoalDescription: GetDailyGoalDescriptionUseCase,
        getTodayStats: GetTodayStatsUseCase,
    ) : this(context) {
        // Passing true attaches the inflated layout to this view. The binding lives only in this
        // local, so the collectors and helpers receive it as a parameter.
        val binding = CgmStatsWidgetBinding.inflate(LayoutInflater.from(context), this, true)

        launchWhenAttachedCancelWhenDetached {
            // Each flow is collected in its own child coroutine, so neither collector waits on the
            // other.
            launch {
                getTodayStats()
                    .onEach { todayStats ->
                        when (todayStats) {
                            is TodayStatsTiles.BgmStats ->
                                setBgmTiles(binding, todayStats, tileValueConverter)

                            is TodayStatsTiles.CgmStats ->
                                setCgmTiles(binding, todayStats, tileValueConverter)

                            else -> {
                                // Hides the tile grid for stats that are neither BGM nor CGM. The
                                // BGM and CGM branches make it visible again.
                                binding.statsTiles.isVisible = false
                            }
                        }
                    }
                    .launchIn(this)
            }
            launch {
                // distinctUntilChanged skips repeated equal point values. dailyGoal is read on
                // each emission rather than observed, so a change to the goal alone does not
                // refresh the card.
                dailyGoalService.todayPointsFlow.distinctUntilChanged()
                    .onEach { todayPoints ->
                        setPoints(binding, resourceProvider, todayPoints, dailyGoalService.dailyGoal)
                        binding.pointsDescriptionTextView.text = getDailyGoalDescription(todayPoints)
                    }
                    .launchIn(this)
            }
        }
    }

    // Replaces the first span of the points text with bold, midnight-colored styling.
    private fun markPointsWithBoldAndMyMidnight(binding: CgmStatsWidgetBinding) {
        // If the text is not a SpannableString, the cast gives null and the text keeps its
        // formatting unchanged.
        val spanString = binding.pointsValueTextView.text as? SpannableString
        spanString?.let {
            // Takes spans of any type and uses only the first one returned. Its start and end
            // define the range that is restyled.
            it.getSpans(0, it.length, Any::class.java).firstOrNull()
                ?.let { span ->
                    val spanStart = spanString.getSpanStart(span)
                    val spanEnd = spanString.getSpanEnd(span)
                    // The original span is removed so that its styling is replaced rather than
                    // combined with the new spans over the same range.
                    it.removeSpan(span)
                    it.setSpan(StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    it.setSpan(ForegroundColorSpan(context.getColor(R.color.mymidnight)), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
        }
    }

    private fun setBgmTiles(
        binding: CgmStatsWidgetBinding,
        todayStats: TodayStatsTiles.BgmStats,
        tileValueConverter: TileValueConverter,
    ) {
        // Shows the tiles again, since the else branch may have hidden them.
        binding.statsTiles.isVisible = true
        // BGM stats use two rows: top tiles at TileSize.Big and bottom tiles at TileSize.Regular.
        binding.statsTiles.periodStatsOverviewData = PeriodStatsOverviewData(
            topTiles = tileValueConverter.toLabeledTiles(todayStats.topTiles, TileSize.Big),
            bottomTiles = tileValueConverter.toLabeledTiles(todayStats.bottomTiles, TileSize.Regular),
        )
    }

    private fun setCgmTiles(
        binding: CgmStatsWidgetBinding,
        todayStats: TodayStatsTiles.CgmStats,
        tileValueConverter: TileValueConverter,
    ) {
        binding.statsTiles.isVisible = true
        // CGM stats fill only the top row, at TileSize.Regular.
        binding.statsTiles.periodStatsOverviewData = PeriodStatsOverviewData(
            topTiles = tileValueConverter.toLabeledTiles(todayStats.topTiles, TileSize.Regular),
        )
    }

    private fun setPoints(binding: CgmStatsWidgetBinding, resourceProvider: ResourceProvider, todayPoints: Int, dailyGoal: Int) {
        // Max is set before progress so the value is checked against the current goal. ProgressBar
        // clamps progress to max, so 70 points with a goal of 50 shows a full bar.
        binding.pointsProgressBar.max = dailyGoal
        binding.pointsProgressBar.progress = todayPoints
        // Formats both numbers into the string, for example 20 and 50 for 20 points out of a 50
        // goal.
        binding.pointsValueTextView.text = resourceProvider.getMarkdown(
            com.meldalio.logbook.common.strings.R.string.statisticsToday_Points, todayPoints, dailyGoal,
        )
        // Must run after the text is set, because it restyles the spans of the text just set.
        markPointsWithBoldAndMyMidnight(binding)
    }
}
