/*
 * Builds the positions of indicators drawn where graph data rises above a fixed y threshold. Each
 * marker above the threshold yields one indicator at its own x. Each run of entries above it
 * becomes a span whose ends the injected transformer converts to pixels. A span wider than the
 * indicator spacing gets an indicator at its pixel midpoint, plus more every spacing step toward
 * both ends, each converted back to graph x. The transformer keeps the graph ratios as state, so
 * setGraphRatios must run before any pixel conversion in each call.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.outofbounds

import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatios
import com.meldalio.logbook.features.home.businesslogic.graph.GraphRatiosTransformer
import com.meldalio.logbook.features.home.businesslogic.graph.marker.MarkerEntry
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.GraphEntry
import com.meldalio.resources.tools.Px
import javax.inject.Inject

class OutOfBoundsIndicatorProvider @Inject constructor(
    private val transformer: GraphRatiosTransformer
) {
    fun createOutOfBoundsIndicatorEntries(
        cgmItemGroups: List<List<GraphEntry>>,
        markers: List<MarkerEntry>,
        graphRatios: GraphRatios
    ): List<OutOfBoundsIndicator> {
        // Must come first: every fromXToPixel and fromPixelToX call below depends on these ratios.
        transformer.setGraphRatios(graphRatios)
        val outOfBoundsMarkerIndicators = createOutOfBoundsMarkerIndicators(markers)
        val outOfBoundsEntries = getEntriesOutOfRange(cgmItemGroups)
        val indicators = mutableListOf<OutOfBoundsIndicator>()
        indicators.addAll(outOfBoundsMarkerIndicators)
        outOfBoundsEntries.forEach { pair ->
            val firstX = transformer.fromXToPixel(pair.first.x)
            val lastX = transformer.fromXToPixel(pair.second.x)
            // Spacing is measured in pixels so indicators stay evenly spread on screen whatever
            // the graph scale.
            val distance = lastX - firstX
            // A span no wider than one spacing step gets no indicator at all. For example, ends at
            // 100 and 300 px give a midpoint of 200, then 140 on the left and 260 on the right.
            // Both 80 and 320 fall outside and are skipped.
            if (distance > DISTANCE_BETWEEN_INDICATORS) {
                val middleX = (firstX + lastX) / 2
                // Converted back so these x values use the same units as the marker indicators
                // added above.
                val transformedMiddleX = transformer.fromPixelToX(Px(middleX))
                indicators.add(OutOfBoundsIndicator(transformedMiddleX, INDICATOR_Y_POSITION))
                indicators.addAll(createIndicatorsOnTheLeft(middleX, firstX.toDouble(), transformer))
                indicators.addAll(createIndicatorsOnTheRight(middleX, lastX.toDouble(), transformer))
            }
        }
        // Marker and span indicators are added in separate batches, so sorting restores x order
        // for the caller.
        if (indicators.size > 1) indicators.sortBy { it.x }
        return indicators
    }

    // Walks through all entries and collects segments of entries above Y_OUT_OF_BOUNDS.
    // Each segment is returned as a pair of its starting and ending x values: a segment starts
    // at the first entry above the threshold and ends at the next entry that is back below the
    // threshold or is the last entry of its group. Where a neighbouring entry exists, the
    // x value is taken halfway between the two entries.
    private fun getEntriesOutOfRange(cgmItemGroups: List<List<GraphEntry>>):
            List<Pair<OutOfBoundsIndicator, OutOfBoundsIndicator>> {
        val graphEntries = mutableListOf<Pair<OutOfBoundsIndicator, OutOfBoundsIndicator>>()
        var startingEntry: OutOfBoundsIndicator? = null
        cgmItemGroups.forEach { items ->
            items.forEachIndexed { index, entry ->
                if (startingEntry == null && entry.y > Y_OUT_OF_BOUNDS) {
                    if (index > 0) {
                        // Previous x 10 and current x 20 give a start at 15. The y is set to 0
                        // because only x is read later.
                        startingEntry = OutOfBoundsIndicator((items[index - 1].x + entry.x) / 2, 0f)
                    } else {
                        // The group's first entry has no earlier neighbour, so the span starts
                        // exactly at its x.
                        startingEntry = OutOfBoundsIndicator(entry.x, entry.y)
                    }
                } else if (index > 0 && entryBackInRange(entry, startingEntry, items)) {
                    val updatedEntry = (items[index - 1].x + entry.x) / 2
                    graphEntries +=
                        Pair(
                            startingEntry
                                ?: throw IllegalStateException("starting entry shouldn't be null"),
                            OutOfBoundsIndicator(updatedEntry, 0f)
                        )
                    startingEntry = null
                }
            }
        }
        return graphEntries
    }

    /**
     * True only while a span is open and the entry has dropped below the threshold or equals the
     * group's last entry.
     */
    private fun entryBackInRange(
        entry: GraphEntry,
        startingEntry: OutOfBoundsIndicator?,
        items: List<GraphEntry>
    ) = startingEntry != null && (entry.y < Y_OUT_OF_BOUNDS || entry == items.last())

    private fun createIndicatorsOnTheLeft(
        middleX: Float,
        firstX: Double,
        transformer: GraphRatiosTransformer
    ): List<OutOfBoundsIndicator> {
        val result = mutableListOf<OutOfBoundsIndicator>()
        var stepX = middleX - DISTANCE_BETWEEN_INDICATORS
        // The comparison is strict, so no indicator lands on or beyond the span's start.
        while (stepX > firstX) {
            val transformedStepX = transformer.fromPixelToX(Px(stepX))
            result.add(OutOfBoundsIndicator(transformedStepX, INDICATOR_Y_POSITION))
            stepX -= DISTANCE_BETWEEN_INDICATORS
        }
        return result
    }

    private fun createIndicatorsOnTheRight(
        middleX: Float,
        lastX: Double,
        transformer: GraphRatiosTransformer
    ): List<OutOfBoundsIndicator> {
        val result = mutableListOf<OutOfBoundsIndicator>()
        var stepX = middleX + DISTANCE_BETWEEN_INDICATORS
        // Mirrors the left side: steps stop before reaching the span's end.
        while (stepX < lastX) {
            val transformedStepX = transformer.fromPixelToX(Px(stepX))
            result.add(OutOfBoundsIndicator(transformedStepX, INDICATOR_Y_POSITION))
            stepX += DISTANCE_BETWEEN_INDICATORS
        }
        return result
    }

    /**
     * Marker x values are used as given, with no pixel round trip.
     */
    private fun createOutOfBoundsMarkerIndicators(markers: List<MarkerEntry>): List<OutOfBoundsIndicator> {
        val outOfBoundsIndicators = mutableListOf<OutOfBoundsIndicator>()
        markers.forEach { marker ->
            if (marker.yPosition > Y_OUT_OF_BOUNDS) {
                outOfBoundsIndicators.add(
                    OutOfBoundsIndicator(marker.xPosition, INDICATOR_Y_POSITION)
                )
            }
        }
        return outOfBoundsIndicators
    }

    /**
     * Y_OUT_OF_BOUNDS is compared against raw data y values, while DISTANCE_BETWEEN_INDICATORS is
     * compared against transformer pixel outputs.
     */
    companion object {
        private const val Y_OUT_OF_BOUNDS: Float = 320f
        private const val INDICATOR_Y_POSITION: Float = 308f
        private const val DISTANCE_BETWEEN_INDICATORS: Float = 60f
        const val TRIANGLE_SHAPE_SIZE: Float = 30f
        const val TRIANGLE_ADJUSTER = 2.5F
    }
}
