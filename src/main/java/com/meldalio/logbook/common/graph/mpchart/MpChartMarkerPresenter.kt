/*
 * Turns grouped chart markers into scatter data sets, one per icon draw order, and swaps marker
 * icons at a chosen x. Each assignment of markers rebuilds all data sets. Every entry keeps its
 * icon type's name as its tag, which the highlight methods turn back into the type to fetch either
 * the highlighted or the normal icon.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.data.ShapeEntry
import com.meldalio.logbook.common.graph.marker.GroupedMarkers
import com.meldalio.logbook.common.graph.marker.MarkerIconProvider
import com.meldalio.logbook.common.graph.marker.MarkerIconType
import com.meldalio.logbook.common.graph.marker.MarkerViewController
import javax.inject.Inject

class MpChartMarkerPresenter @Inject constructor(
    private val markerIconProvider: MarkerIconProvider
) : MarkerViewController {

    /**
     * Built from an empty marker list until markers is first assigned, since the initial
     * emptyList() bypasses the setter.
     */
    var scatterDataSets: List<ScatterDataSet> = createScatterDataSets(emptyList())
        private set

    override var markers: List<GroupedMarkers> = emptyList()
        set(value) {
            // Data sets are rebuilt before the field is stored, so the earlier highlight changes
            // on entries are dropped with the old sets.
            scatterDataSets = createScatterDataSets(value)
            field = value
        }

    /**
     * The data set index equals the draw order; e.g. highestDrawOrder 2 yields markers0, markers1
     * and markers2, even if some are empty.
     */
    private fun createScatterDataSets(groupedMarkerList: List<GroupedMarkers>) =
        createShapeDataSets(groupedMarkerList).mapIndexed { index, list ->
            ScatterDataSet(list, "markers$index").apply {
                setDrawValues(false)
                setDrawIcons(true)
                setHighlightEnabled(false)
            }
        }

    private fun createShapeDataSets(groupedMarkerList: List<GroupedMarkers>) =
        buildList {
            // One list of entries per draw order
            repeat(MarkerIconType.highestDrawOrder + 1) { add(mutableListOf<ShapeEntry>()) }

            for (groupedMarkers in groupedMarkerList) {
                for (entry in groupedMarkers.markers) {
                    val icon = markerIconProvider.get(entry.iconType)
                    get(entry.iconType.drawOrder).add(
                        ShapeEntry(entry.xPosition, entry.yPosition, icon.icon, icon.sizeInPx, entry.iconType.name)
                    )
                }
            }
        }

    private fun highlightEntry(entry: ShapeEntry) {
        val tag = entry.tag
        // valueOf needs the tag to be an enum constant name, which holds for entries built in
        // createShapeDataSets.
        val highlighted = markerIconProvider.getHighlighted(MarkerIconType.valueOf(tag))
        entry.icon = highlighted.icon
        entry.iconSizeInPx = highlighted.sizeInPx
    }

    private fun removeHighlightingOfEntry(entry: ShapeEntry) {
        val tag = entry.tag
        val icon = markerIconProvider.get(MarkerIconType.valueOf(tag))
        entry.icon = icon.icon
        entry.iconSizeInPx = icon.sizeInPx
    }

    override fun highlightAtPositionX(x: Float) {
        // Every set is searched because entries at one x can sit in several draw orders; the cast
        // holds since only ShapeEntry objects are added.
        scatterDataSets.flatMap { it.getEntriesForXValue(x) }.forEach {
            highlightEntry(it as ShapeEntry)
        }
    }

    override fun removeHighlightAtPositionX(x: Float) {
        scatterDataSets.flatMap { it.getEntriesForXValue(x) }.forEach {
            removeHighlightingOfEntry(it as ShapeEntry)
        }
    }
}
