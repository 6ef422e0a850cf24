/*
 * Computes the median of a Double list from a sorted copy; an empty list throws
 * IllegalArgumentException.
 */
package com.meldalio.math.statistic

import com.meldalio.math.number.isEven

public fun List<Double>.median(): Double {
    if (this.isEmpty()) {
        throw IllegalArgumentException("Cannot calculate median for empty list")
    }

    val sortedList = this.sorted()
    // For example, [3,1,2,4] sorts to [1,2,3,4] and index 2 gives (3+2)/2 = 2.5, while [5,1,3]
    // gives 3 at index 1.
    val medianIndex = sortedList.size / 2
    val median = if (sortedList.size.isEven()) {
        // median is average of values around middle item
        (sortedList[medianIndex] + sortedList[medianIndex - 1]) / 2.0
    } else {
        sortedList[medianIndex]
    }
    return median
}
