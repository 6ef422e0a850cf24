/*
 * Appends every data set of another LineData to this one, then returns the receiver.
 */
package com.meldalio.logbook.common.graph.mpchart

import com.github.mikephil.charting.data.LineData

fun LineData.addAll(other: LineData): LineData {
    dataSets.addAll(other.dataSets)
    return this
}
