package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.data.ShapeEntry
import com.meldalio.logbook.features.home.businesslogic.graph.indicator.CgmIndicator
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.logbook.features.home.ui.graph.markers.color
import com.meldalio.logbook.features.home.ui.graph.markers.indicatorIcon
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import javax.inject.Inject

/**
 * This class handles drawing of the current Indicator.
 * The two main methods are createIndicatorDataSet() and update(CgmIndicator).
 *
 * When constructing the Chart, createIndicatorDataSet needs to be called first for setup.
 * Later on update(CgmIndicator) can be called with a (partial) update of the current state.
 */
class MpChartIndicatorPresenter @Inject constructor(
    private val resourceProvider: AndroidResourceProvider,
    pixelConverter: PixelConverter
) {

    /**
     * This single entry is shared with every data set from createIndicatorDataSet. Update mutates
     * it in place instead of rebuilding the set. It stays at the origin with no icon until the
     * first update.
     */
    private val indicatorShapeEntry = ShapeEntry(
        0f,
        0f,
        null,
        pixelConverter.convertDpToPixel(DOT_SIZE_DP),
        ""
    )

    fun createIndicatorDataSet() =
        ScatterDataSet(listOf(indicatorShapeEntry), INDICATOR_DATA_SET_NAME)

    fun update(cgmIndicator: CgmIndicator) {
        val zoneStyle = cgmIndicator.zoneStyle
        indicatorShapeEntry.apply {
            x = cgmIndicator.x
            y = cgmIndicator.y
            // The icon is set only when a zone style exists and hasDot is true. Otherwise it
            // becomes null, clearing any earlier dot.
            icon = zoneStyle
                ?.takeIf { cgmIndicator.hasDot }
                ?.indicatorIcon
                ?.let { resourceProvider.getDrawable(it) }
            // Falls back to twilight when there is no zone style or the style has no color.
            lineColor = zoneStyle?.color?.let { resourceProvider.getColor(it) }
                ?: resourceProvider.getColor(R.color.mytwilight)
            hasLine = cgmIndicator.hasLine
        }
    }

    companion object {
        private const val INDICATOR_DATA_SET_NAME = "cgmIndicator"
        private val DOT_SIZE_DP = Dp(10f)
    }
}
