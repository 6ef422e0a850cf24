/*
 * Turns CGM readings into a MultiLine curve that splits wherever two consecutive readings are too
 * far apart, using the CGM gap limit held on GraphViewModel. Readings are sorted by time and
 * walked in pairs. Each reading becomes a CgmGraphEntry whose coordinates come from its time and
 * value. An empty-curve builder and a combine overload that applies the same gap limit complete
 * the helpers.
 */
package com.meldalio.logbook.features.home.businesslogic.graph.curve

import com.meldalio.logbook.features.home.businesslogic.graph.GraphViewModel
import com.meldalio.logbook.features.home.businesslogic.graph.toWidthInX
import com.meldalio.logbook.features.home.businesslogic.graph.toX
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.MultiLine
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.areEntriesTooFarAway
import com.meldalio.logbook.features.home.businesslogic.graph.multiline.combine
import com.meldalio.repos.cgm.CgmEntry

fun List<CgmEntry>.toCurve(): MultiLine<CgmGraphEntry> {
    val sortedCgmList = sortedBy { it.dateTime }
    var currentList = 0

    // One empty part at the start means an empty input still returns one empty part, the same
    // shape getEmptyCgmCurve builds.
    val parts = mutableListOf(mutableListOf<CgmGraphEntry>())

    sortedCgmList.forEachIndexed { index, entry ->
        if (index > 0) {
            val lastEntry = sortedCgmList[index - 1]

            val lastEntryXPosition = lastEntry.dateTime.toX()
            val newEntryXPosition = entry.dateTime.toX()

            val areTooFarAway = areEntriesTooFarAway(
                lastEntryXPosition,
                newEntryXPosition,
                GraphViewModel.MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES.toWidthInX()
            )

            if (areTooFarAway) {
                currentList++
                parts.add(mutableListOf())
            }
        }

        parts[currentList].add(entry.toGraphEntry())
    }

    return MultiLine(parts)
}

fun CgmEntry.toGraphEntry(): CgmGraphEntry {
    return CgmGraphEntry(value, dateTime)
}

fun getEmptyCgmCurve(): MultiLine<CgmGraphEntry> {
    return MultiLine(listOf(emptyList<CgmGraphEntry>()))
}

fun combine(
    first: MultiLine<CgmGraphEntry>,
    second: MultiLine<CgmGraphEntry>
): MultiLine<CgmGraphEntry> {
    // Passes the CGM gap limit, converted to x width, to the generic multiline combine.
    return combine(
        first,
        second,
        GraphViewModel.MAXIMUM_DISTANCE_BETWEEN_CGM_ENTRIES.toWidthInX()
    )
}
