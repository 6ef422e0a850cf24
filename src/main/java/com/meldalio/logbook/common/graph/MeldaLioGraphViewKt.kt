/*
 * Fills a MeldaLioGraphView's use-case and presenter properties with concrete instances built from
 * one Context. One resource provider, one pixel converter and one default text size provider are
 * created and shared among all the use cases and the indicator presenter. Each call builds new
 * instances and overwrites whatever the view previously held in those properties.
 */
package com.meldalio.logbook.common.graph

import android.content.Context
import com.meldalio.logbook.common.graph.mpchart.GetMpChartHourLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLimitLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartOutOfBoundsIndicatorsUseCase
import com.meldalio.logbook.common.graph.mpchart.GetMpChartTimeSectionLinesUseCase
import com.meldalio.logbook.common.graph.mpchart.MpChartIndicatorPresenter
import com.meldalio.logbook.common.graph.mpchart.TimeSectionTextSizeProvider
import com.meldalio.logbook.common.graph.style.DefaultTextSizeProvider
import com.meldalio.resources.tools.AndroidResourceProvider
import com.meldalio.resources.tools.DefaultPixelConverter

internal fun MeldaLioGraphView.initForTest(context: Context) {
    // These three helpers are built once and handed to every use case below, so all of them read
    // the same resources and pixel density.
    val resourceProvider = AndroidResourceProvider(context)
    val pixelConverter = DefaultPixelConverter(context)
    val defaultTextSizeProvider = DefaultTextSizeProvider(context.resources, pixelConverter)

    // The line and limit-line use cases need only resources, not pixel conversion or text sizes.
    getMpChartLines = GetMpChartLinesUseCase(resourceProvider)
    getMpChartLimitLines = GetMpChartLimitLinesUseCase(resourceProvider)
    // Hour lines take the default text size provider directly, unlike time sections below, which
    // get an adapter over it.
    getMpChartHourLines = GetMpChartHourLinesUseCase(
        resourceProvider,
        pixelConverter,
        defaultTextSizeProvider
    )
    // the time section text sizes are read from the default text size provider on each access
    getMpChartTimeSectionLines = GetMpChartTimeSectionLinesUseCase(
        resourceProvider,
        pixelConverter,
        object : TimeSectionTextSizeProvider {
            override val graphLabelMarginFactor: Float
                get() = defaultTextSizeProvider.graphLabelMarginFactor
            override val graphLabelSize
                get() = defaultTextSizeProvider.graphLabelSize
        }
    )

    // Out-of-bounds indicators are built from the resource provider alone.
    getMpChartOutOfBoundsIndicators = GetMpChartOutOfBoundsIndicatorsUseCase(resourceProvider)

    // The presenter is given only resources and pixel conversion, passed by name.
    mpChartIndicatorPresenter = MpChartIndicatorPresenter(
        androidResourceProvider = resourceProvider,
        pixelConverter = pixelConverter,
    )
}
