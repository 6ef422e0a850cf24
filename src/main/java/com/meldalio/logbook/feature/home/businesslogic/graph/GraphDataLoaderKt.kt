/*
 * Helpers for keeping loaded graph pages as a set. `addPage` merges a new page with the pages
 * adjacent to it. Because the returned set is a `HashSet` with no order, `allCgmEntries` and
 * `fullCurve` sort pages by start time before flattening.
 */
@file:JvmName("GraphDataLoaderKt")

package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.graph.linedata.cgmCurveCombine
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.logbook.feature.home.businesslogic.graph.scrolling.nextTo
import com.meldalio.ui.components.graph.api.entity.Point

internal fun Set<SavedPage>.addPage(newPage: SavedPage): Set<SavedPage> {
    // Determine the adjacent pages in saved pages
    val (adjacentPages, otherPages) = partition { it.timeRange.nextTo(newPage.timeRange) }
    // Merge adjacent pages into a single page
    val finalPage = if (adjacentPages.isNotEmpty()) {
        // Sorting by start time keeps the curves and entries in chronological order. For example,
        // adjacent pages 10:00..11:00 and 11:00..12:00 merge into one page covering 10:00..12:00.
        val sortedList = (adjacentPages + newPage).sortedBy { it.timeRange.start }
        val mergedCurve = sortedList.fold(emptyList<List<Point>>()) { joinedCurve, page ->
            cgmCurveCombine(joinedCurve, page.curve)
        }
        val mergedTimeRange = sortedList.first().timeRange.start..sortedList.last().timeRange.endInclusive
        val mergedCgmEntries = sortedList.map { it.cgmEntries }.flatten()
        SavedPage(
            cgmEntries = mergedCgmEntries,
            timeRange = mergedTimeRange,
            curve = mergedCurve,
        )
    } else {
        newPage
    }
    // Pages that are not adjacent are kept unchanged. The merged page replaces every page it
    // absorbed.
    return HashSet(otherPages).apply {
        add(finalPage)
    }
}

internal fun <T> combine(first: List<T>, second: List<T>): List<T> {
    // Concatenates the two lists, with the elements of `first` before those of `second`.
    // Duplicates are kept.
    return listOf(first, second).flatten()
}

internal val Set<SavedPage>.allCgmEntries: List<CgmEntry>
    get() = this.sortedBy { it.timeRange.start }.map { it.cgmEntries }.flatten()

/**
 * Unlike `addPage`, this joins the page curves without `cgmCurveCombine`, simply concatenating
 * their segment lists.
 */
internal val Set<SavedPage>.fullCurve: List<List<Point>>
    get() = this.sortedBy { it.timeRange.start }.map { it.curve }.flatten()
