/*
 * Picks the nearer of the last entry at or before the target x and the first at or after it.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph.scrolling

import com.meldalio.ui.components.graph.api.entity.Coordinate

fun <T> getClosestEntry(listOfEntries: List<T>, targetX: Coordinate, getX: (T) -> Coordinate): T? {
    val smallerX = listOfEntries.findLast { getX(it) <= targetX }
    val biggerX = listOfEntries.find { getX(it) >= targetX }
    return when {
        smallerX == null && biggerX != null -> biggerX
        smallerX != null && biggerX == null -> smallerX
        // Ties go to the bigger side: target 5 between entries at 4 and 6 returns the one at 6.
        smallerX != null && biggerX != null -> if (targetX - getX(smallerX) < getX(biggerX) - targetX) {
            smallerX
        } else {
            biggerX
        }
        else -> null
    }
}
