/*
 * Computes a right margin for tiles laid out across the screen width minus the time column. Both
 * widths are read once, at construction. invoke gives a margin only when the dynamic-padding
 * feature is enabled and the partly visible tile shows less than 0.2 or more than 0.8 of itself;
 * otherwise it returns null.
 */
package com.meldalio.logbook.ui.component.logentrylist

import android.content.Context
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.ui.component.tile.R as MstiR
import com.meldalio.resources.tools.Px
import com.meldalio.resources.tools.px

class GetTileRightMarginUseCase(context: Context, private val enabledFeatureProvider: EnabledFeatureProvider) {

    private val recyclerViewWidth = context.resources.displayMetrics.widthPixels.run {
        val timeColumnWidth = context.resources.getDimensionPixelSize(R.dimen.log_entry_time_width)
        (this - timeColumnWidth).px.value
    }

    private val tileWidth = context.resources.getDimensionPixelSize(MstiR.dimen.msti_tile_size).px.value

    private fun calculateTileRightMargin(targetFullTilesThatCanFit: Int): Float {
        return ((recyclerViewWidth - tileWidth * MAX_VISIBILITY_PERCENTAGE) / targetFullTilesThatCanFit) - tileWidth
    }

    operator fun invoke(): Px? {
        // if the width is not known, there is no margin to calculate
        if (recyclerViewWidth <= 0) return null

        if (enabledFeatureProvider.isFeatureEnabled(EnabledFeature.UNIFIED_HOMESCREEN_TILE_DYNAMIC_PADDING)) {
            val tilesThatCanFit: Float = recyclerViewWidth / tileWidth
            val fraction = tilesThatCanFit % 1
            val floor = tilesThatCanFit.toInt()
            // For example, a width of 1000 and a tile of 240 fit 4.17 tiles; 0.17 is below 0.2, so
            // the margin comes from 3 tiles: (1000 - 192) / 3 - 240 = 29.
            if (fraction < MIN_VISIBILITY_PERCENTAGE) {
                return calculateTileRightMargin(floor - 1).toInt().px
            }
            if (fraction > MAX_VISIBILITY_PERCENTAGE) {
                return calculateTileRightMargin(floor).toInt().px
            }
        }
        return null
    }

    companion object {
        private const val MAX_VISIBILITY_PERCENTAGE = 0.8f
        private const val MIN_VISIBILITY_PERCENTAGE = 0.2f
    }
}
