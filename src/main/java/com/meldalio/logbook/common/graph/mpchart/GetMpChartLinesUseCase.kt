/*
 * Turns a styled multi-line graph into MPAndroidChart LineData. Each part of the multi-line
 * becomes its own LineDataSet of (x, y) entries, and all sets share the one LineStyle. invoke
 * first converts the parts to entry lists, then toDataSet builds one set per part.
 * createCgmDataSet applies the fixed defaults, the width, the drawing mode and the appearance, in
 * that order.
 */
package com.meldalio.logbook.common.graph.mpchart

import android.graphics.Paint
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.meldalio.logbook.common.graph.multiline.Color
import com.meldalio.logbook.common.graph.multiline.DrawingMode
import com.meldalio.logbook.common.graph.multiline.GraphEntry
import com.meldalio.logbook.common.graph.multiline.LineAppearance
import com.meldalio.logbook.common.graph.multiline.LineStyle
import com.meldalio.logbook.common.graph.multiline.MultiLine
import com.meldalio.logbook.common.graph.multiline.StyledMultiLine
import com.meldalio.logbook.common.graph.style.getColor
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GetMpChartLinesUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    operator fun <T : GraphEntry> invoke(
        multiLine: StyledMultiLine<T>,
        tag: String,
    ): LineData {
        val entries = multiLine.multiLine.toMpChartEntries()
        return entries.toDataSet(multiLine.lineStyle, tag)
    }

    private fun List<List<Entry>>.toDataSet(
        lineStyle: LineStyle,
        tag: String,
    ): LineData {
        val lineData = LineData()
        // Set labels take the form "tag index", so parts of one multi-line are told apart by their
        // index: tag "cgm" gives "cgm 0", "cgm 1". An empty parts list yields a LineData with no
        // sets.
        forEachIndexed { index, entries -> lineData.addDataSet(createCgmDataSet(entries, index, lineStyle, tag)) }
        return lineData
    }

    private fun <T : GraphEntry> MultiLine<T>.toMpChartEntries(): List<List<Entry>> {
        return parts.map { line ->
            line.map {
                Entry(it.x, it.y)
            }
        }
    }

    private fun createCgmDataSet(
        cgmEntries: List<Entry>,
        index: Int,
        lineStyle: LineStyle,
        tag: String,
    ): LineDataSet {
        val drawingMode = lineStyle.drawingMode
        val lineAppearance = lineStyle.lineAppearance

        val set: LineDataSet = LineDataSet(cgmEntries, "$tag $index").apply {
            setDefaults()
            lineWidth = lineStyle.width.value
        }

        set.setDrawingMode(drawingMode)
        set.setAppearance(lineAppearance)

        return set
    }

    /**
     * Turns off value text, point circles and highlighting, so the set draws only as a plain line
     * with rounded ends.
     */
    private fun LineDataSet.setDefaults() {
        setDrawValues(false)
        setDrawCircles(false)
        setDrawHighlightIndicators(false)
        isHighlightEnabled = false
        setStrokeCap(Paint.Cap.ROUND)
    }

    private fun LineDataSet.setAppearance(
        lineAppearance: LineAppearance,
    ) {
        when (lineAppearance) {
            is LineAppearance.Solid -> color = getColor(resourceProvider, lineAppearance.color)

            is LineAppearance.Dashed -> {
                color = getColor(resourceProvider, lineAppearance.color)
                // Dash length and gap come from the appearance. The phase is fixed at 0, so each
                // line starts with a full dash.
                enableDashedLine(lineAppearance.dashLength.value, lineAppearance.distanceBetweenDashes.value, 0f)
            }

            is LineAppearance.Gradient -> {
                // The base color is fixed to green. The range colors and their toY thresholds
                // below are passed as parallel arrays in range order, so the i-th color pairs with
                // the i-th value.
                color = getColor(resourceProvider, Color.GREEN)

                val ranges = lineAppearance.ranges

                val colors = ranges.map { range -> getColor(resourceProvider, range.color) }.toIntArray()

                setRangeColors(*colors)
                setRangeValues(*ranges.map { range -> range.toY }.toFloatArray())
            }

            else -> {
                throw IllegalStateException("Line appearance $lineAppearance not supported")
            }
        }
    }

    private fun LineDataSet.setDrawingMode(mode: DrawingMode) {
        when (mode) {
            is DrawingMode.CubicBezier -> {
                // Intensity is taken from the mode object; linear mode leaves it at whatever value
                // it already had.
                cubicIntensity = mode.cubicIntensity
                this.mode = LineDataSet.Mode.CUBIC_BEZIER
            }

            is DrawingMode.Linear -> {
                this.mode = LineDataSet.Mode.LINEAR
            }

            else -> {
                throw IllegalStateException("Drawing Mode $mode not supported")
            }
        }
    }
}
