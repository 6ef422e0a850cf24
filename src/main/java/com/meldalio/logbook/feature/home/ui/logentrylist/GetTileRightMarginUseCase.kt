/*
 * Picks a right margin for log-entry tiles so that the last tile on screen shows as about 80% of a
 * tile. The width left after the time column is divided by the tile width. If the leftover
 * fraction is under 20% or over 80%, the margin is stretched so that whole tiles plus 0.8 of a
 * tile fill that width. Otherwise it returns null.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import android.content.Context
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.feature.home.ui.R
import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.getPx
import javax.inject.Inject

class GetTileRightMarginUseCase @Inject constructor(
    context: Context,
    private val enabledFeatureProvider: EnabledFeatureProvider
) {
    /**
     * The width is the screen width minus the time column, read once when the use case is
     * constructed.
     */
    private val recyclerViewWidth = (
        context.resources.displayMetrics.widthPixels -
            context.resources.getDimensionPixelSize(R.dimen.log_entry_time_width)
        ).getPx()
    private val tileWidth = context.resources.getDimensionPixelSize(
        com.meldalio.logbook.common.logentrytile.R.dimen.msti_tile_size
    ).getPx()

    fun invoke(): Px? {
        if (recyclerViewWidth <= 0 ||
            !enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_TILE_DYNAMIC_PADDING)) {
            return null
        }
        val potentialFullyWholesTiles = recyclerViewWidth / tileWidth
        // The fractional part is how much of one more tile would peek out. For example, a width of
        // 1000 with tiles of 320 gives 3.125, so 0.125.
        val wholesPartPotentialFullyWoleTiles = potentialFullyWholesTiles % 1
        val intPartPotentialFullyWholeTiles = potentialFullyWholesTiles.toInt()

        // Too little peeks out, so one whole tile is dropped. Taking 1000 and 320, that leaves 2
        // tiles, and the margin is (1000 − 256) / 2 − 320 = 52.
        return if (wholesPartPotentialFullyWoleTiles < MIN_VISIBILITY_PERCENTAGE) {
            calculateTileRightMargin(
                targetFullTilesThatCanFit = intPartPotentialFullyWholeTiles - 1
            ).toInt().getPx()
        } else if (wholesPartPotentialFullyWoleTiles > MAX_VISIBILITY_PERCENTAGE) {
            calculateTileRightMargin(
                targetFullTilesThatCanFit = intPartPotentialFullyWholeTiles
            ).toInt().getPx()
        } else {
            // Between 20% and 80% the partial tile already shows enough, so no margin is returned.
            null
        }
    }

    private fun calculateTileRightMargin(targetFullTilesThatCanFit: Int): Float {
        // This solves n × (tile + margin) + 0.8 × tile = width for the margin. With a width of
        // 1000, a tile of 260 and n = 3, it gives 264 − 260 = 4.
        return ((recyclerViewWidth) - tileWidth * MAX_VISIBILITY_PERCENTAGE) / targetFullTilesThatCanFit - tileWidth
    }

    companion object {
        private const val MIN_VISIBILITY_PERCENTAGE = 0.2F
        private const val MAX_VISIBILITY_PERCENTAGE = 0.8F
    }
}
