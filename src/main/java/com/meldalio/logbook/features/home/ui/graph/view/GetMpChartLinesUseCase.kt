/*
 * Turns a styled multi-part glucose line into MPAndroidChart LineData. invoke first maps every
 * part of the MultiLine to a list of Entry points. toDataSet then builds one LineDataSet per part,
 * all using the same LineStyle, and collects them in a new LineData. Because each part is its own
 * data set, the chart draws no segment joining the end of one part to the start of the next.
 * Shared defaults are applied before width, drawing mode and appearance. Unsupported mode or
 * appearance subtypes throw IllegalStateException.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import android.graphics.Paint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.Color
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.DrawingMode
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GraphEntry
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineAppearance
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.LineStyle
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.StyledMultiLine
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    operator fun <T : GraphEntry> invoke(
        multiLine: StyledMultiLine<T>,
        tag: String
    ): LineData {
        val entries = multiLine.multiLine.toMpChartEntries()
        return entries.toDataSet(multiLine.lineStyle, tag)
    }

    private fun List<List<Entry>>.toDataSet(
        lineStyle: LineStyle,
        tag: String
    ): LineData {
        val dataSet = LineData()
        // An empty parts list gives an empty LineData.
        forEachIndexed { index, entryList ->
            val cgmDataSet = entryList.createCgmDataSet(index, lineStyle, tag)
            dataSet.addDataSet(cgmDataSet)
        }
        return dataSet
    }

    private fun <T : GraphEntry> MultiLine<T>.toMpChartEntries(): List<List<Entry>> =
        parts.map { entryList ->
            entryList.map { point ->
                Entry(point.x, point.y)
            }
        }

    private fun List<Entry>.createCgmDataSet(
        index: Int,
        lineStyle: LineStyle,
        tag: String
    ): LineDataSet {
        val drawingMode = lineStyle.drawingMode
        val lineAppearance = lineStyle.lineAppearance
        // Labels combine the tag and the part index, so tag "cgm" with three parts gives "cgm 0",
        // "cgm 1" and "cgm 2".
        return LineDataSet(this, "$tag $index").apply {
            setDefaults()
            lineWidth = lineStyle.width
            setDrawingMode(drawingMode)
            setAppearance(lineAppearance)
        }
    }

    /**
     * Turns off value labels, point circles and tap highlighting so that only the stroke is drawn,
     * with rounded ends.
     */
    private fun LineDataSet.setDefaults() {
        setDrawValues(false)
        setDrawCircles(false)
        setDrawHighlightIndicators(false)
        isHighlightEnabled = false
        setStrokeCap(Paint.Cap.ROUND)
    }

    private fun LineDataSet.setAppearance(appearance: LineAppearance) {
        when (appearance) {
            is LineAppearance.Solid  -> {
                color = resourceProvider.getColor(appearance.color)
            }

            is LineAppearance.Dashed -> {
                color = resourceProvider.getColor(appearance.color)
                // Phase 0 starts the dash pattern exactly at the first point.
                enableDashedLine(
                    appearance.dashLength,
                    appearance.distanceBetweenDashes,
                    0f
                )
            }

            is LineAppearance.Gradient -> {
                // The base color is a fixed green. The range colors and the Y bounds are built
                // from the same ranges list in the same order, so index i in both arrays describes
                // one range. For example, ranges ending at 70 and 180 give values [70, 180] and
                // their two colors.
                color = resourceProvider.getColor(Color.GREEN)
                setRangeColors(appearance.ranges.map { resourceProvider.getColor(it.color) }
                    .toIntArray())
                setRangeValues(appearance.ranges.map { it.toY }.toFloatArray())
            }

            else                       -> throw IllegalStateException("Line appearance $appearance not supported")
        }
    }

    private fun LineDataSet.setDrawingMode(drawingMode: DrawingMode) {
        when (drawingMode) {
            is DrawingMode.CubicBezier -> {
                cubicIntensity = drawingMode.cubicIntensity
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }

            is DrawingMode.Linear      -> {
                mode = LineDataSet.Mode.LINEAR
            }

            else                       -> throw IllegalStateException("Drawing Mode $drawingMode not supported")
        }
    }
}
