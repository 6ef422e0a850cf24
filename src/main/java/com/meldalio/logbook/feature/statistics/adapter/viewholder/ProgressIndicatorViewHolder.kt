/*
 * Shows a loading spinner row in the statistics list. The progress bar is set loading once, when
 * the holder is created, and each bind only picks its scale: half when the item is scaled down,
 * full otherwise.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem.LoadingIndicator
import com.meldalio.logbook.feature.statistics.databinding.StatisticsItemProgressbarBinding

internal class ProgressIndicatorViewHolder(
    private val binding: StatisticsItemProgressbarBinding
) : StatisticsItemViewHolder<LoadingIndicator>(binding) {

    init {
        binding.statisticsProgressBar.setLoading(true)
    }

    override fun bindTo(item: LoadingIndicator) {
        with(binding.statisticsProgressBar) {
            if (item.scaledDown) {
                scaleX = PROGRESSBAR_HALF_SCALE
                scaleY = PROGRESSBAR_HALF_SCALE
            } else {
                // Setting full scale explicitly keeps a reused holder from keeping a half scale
                // left by an earlier item.
                scaleX = PROGRESSBAR_FULL_SCALE
                scaleY = PROGRESSBAR_FULL_SCALE
            }
        }
    }

    companion object {
        private const val PROGRESSBAR_FULL_SCALE = 1f
        private const val PROGRESSBAR_HALF_SCALE = 0.5f
    }
}
