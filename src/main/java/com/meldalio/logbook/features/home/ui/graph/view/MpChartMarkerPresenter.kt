/*
 * Turns grouped graph markers into MPAndroidChart scatter data sets and highlights markers by
 * swapping their icons in place. Assigning markers rebuilds scatterDataSets: every marker becomes
 * a ShapeEntry in the list matching its icon type's draw order, and each list becomes one styled
 * data set. The highlight methods then look up entries by x across all data sets and replace each
 * entry's icon with the highlighted or normal one from MarkerIconProvider. Each entry's tag holds
 * its icon type name so the type can be recovered later. markers must be assigned once before
 * scatterDataSets or the highlight methods are used, because the initial empty list does not run
 * the setter and scatterDataSets stays uninitialised.
 */
package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.data.ShapeEntry
import com.meldalio.logbook.features.home.businesslogic.graph.marker.GroupedMarkers
import com.meldalio.logbook.features.home.businesslogic.graph.marker.MarkerIconType
import com.meldalio.logbook.features.home.ui.graph.markers.MarkerIconProvider
import com.meldalio.logbook.features.home.ui.graph.markers.MarkerViewController
import javax.inject.Inject

class MpChartMarkerPresenter @Inject constructor(
    private val markerIconProvider: MarkerIconProvider,
) : MarkerViewController {
    lateinit var scatterDataSets: List<ScatterDataSet>
        private set

    override var markers: List<GroupedMarkers> = emptyList()
        set(value) {
            // The data sets are rebuilt before the field is stored, so if building throws, markers
            // keeps its previous value.
            scatterDataSets = createScatterDataSets(value)
            field = value
        }

    private fun createScatterDataSets(groupedMarkerList: List<GroupedMarkers>): List<ScatterDataSet> {
        // The list index equals the draw order, so the labels run "markers0", "markers1" and so
        // on, in draw order.
        return createShapeDataSets(groupedMarkerList).mapIndexed { index, entries ->
            ScatterDataSet(entries, "markers$index").apply {
                setDrawValues(false)
                setDrawIcons(true)
                // The chart's own highlighting is off because highlighting here is done by
                // swapping icons.
                isHighlightEnabled = false
            }
        }
    }

    private fun createShapeDataSets(groupedMarkerList: List<GroupedMarkers>): List<List<ShapeEntry>> {
        val scatterDataSets = mutableListOf<MutableList<ShapeEntry>>()
        // one list per draw order, indexed by the icon type's draw order
        (0..MarkerIconType.highestDrawOrder).forEach { _ ->
            scatterDataSets.add(mutableListOf())
        }
        groupedMarkerList.forEach { groupedMarkers ->
            groupedMarkers.markers.forEach { marker ->
                val icon = markerIconProvider.get(marker.iconType)
                // The icon type's name is stored as the tag so that highlightEntry and
                // removeHighlightingOfEntry can map the entry back to its type.
                scatterDataSets[marker.iconType.drawOrder].add(
                    ShapeEntry(
                        marker.xPosition,
                        marker.yPosition,
                        icon.icon,
                        icon.sizeInPx,
                        marker.iconType.name
                    )
                )
            }
        }
        return scatterDataSets
    }

    /**
     * Every entry is built as a ShapeEntry, so the cast holds. An x that matches no entry changes
     * nothing.
     */
    override fun highlightAtPositionX(x: Float) {
        scatterDataSets
            .flatMap { dataSet -> dataSet.getEntriesForXValue(x) }
            .map { it as ShapeEntry }
            .forEach { highlightEntry(it) }
    }

    override fun removeHighlightAtPositionX(x: Float) {
        scatterDataSets
            .flatMap { dataSet -> dataSet.getEntriesForXValue(x) }
            .map { it as ShapeEntry }
            .forEach { removeHighlightingOfEntry(it) }
    }

    private fun highlightEntry(entry: ShapeEntry) {
        // valueOf throws IllegalArgumentException if the tag is not an exact MarkerIconType name,
        // which is why the tag is set from name when the entry is created.
        val iconType = MarkerIconType.valueOf(entry.tag)
        val icon = markerIconProvider.getHighlighted(iconType)
        entry.icon = icon.icon
        entry.iconSizeInPx = icon.sizeInPx
    }

    /**
     * Restores the normal icon and size, undoing highlightEntry for the same entry.
     */
    private fun removeHighlightingOfEntry(entry: ShapeEntry) {
        val iconType = MarkerIconType.valueOf(entry.tag)
        val icon = markerIconProvider.get(iconType)
        entry.icon = icon.icon
        entry.iconSizeInPx = icon.sizeInPx
    }
}
