/*
 * Keeps one mutable shape entry that marks the current CGM reading and exposes it through scatter
 * data sets. Call createIndicatorDataSet to get a data set that holds the entry, then call update
 * to move and restyle that same entry in place. The data set never has to be rebuilt to follow the
 * indicator.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.data.ShapeEntry
import com.meldalio.logbook.common.graph.R
import com.meldalio.logbook.common.graph.indicator.CgmIndicator
import com.meldalio.logbook.common.graph.style.color
import com.meldalio.logbook.common.graph.style.indicatorIcon
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.Dp
import com.meldalio.resources.tools.PixelConverter
import javax.inject.Inject

class MpChartIndicatorPresenter @Inject constructor(
    private val resourceProvider: AndroidResourceProvider,
    pixelConverter: PixelConverter,
) {
    /**
     * Shared by every data set this presenter creates. It starts at x 0, y 0 with no icon, and its
     * size is the dot size converted from dp to pixels.
     */
    private val indicatorShapeEntry = ShapeEntry(
        /* x = */
        0f,
        /* y = */
        0f,
        /* icon = */
        null,
        /* size = */
        pixelConverter.convertDpToPixel(DOT_SIZE_DP),
        /* shapeLabel = */
        "",
    )

    /**
     * Each call builds a new data set, but all of them hold the same entry. A later update changes
     * each of them.
     */
    fun createIndicatorDataSet(): ScatterDataSet {
        return ScatterDataSet(
            listOf(indicatorShapeEntry),
            INDICATOR_DATA_SET_NAME,
        )
    }

    fun update(cgmIndicator: CgmIndicator) {
        val zoneStyle = cgmIndicator.zoneStyle
        indicatorShapeEntry.x = cgmIndicator.x
        indicatorShapeEntry.y = cgmIndicator.y
        // The icon appears only when a zone style exists and the indicator has a dot. Otherwise
        // any earlier icon is cleared.
        indicatorShapeEntry.icon = if (zoneStyle != null && cgmIndicator.hasDot) {
            resourceProvider.getDrawable(zoneStyle.indicatorIcon)
        } else {
            null
        }
        // With no zone style, the line color falls back to the twilight color. So a null style
        // gives no icon and a twilight line.
        indicatorShapeEntry.lineColor = zoneStyle?.let {
            resourceProvider.getColor(it.color)
        } ?: resourceProvider.getColor(R.color.mytwilight)
        indicatorShapeEntry.hasLine = cgmIndicator.hasLine
    }

    companion object {
        private const val INDICATOR_DATA_SET_NAME = "cgmIndicator"
        private val DOT_SIZE_DP = Dp(10f)
    }
}
