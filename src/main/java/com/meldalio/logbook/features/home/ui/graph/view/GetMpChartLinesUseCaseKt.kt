/*
 * Appends every data set of another LineData to this one and returns the receiver for chaining.
 */
@file:JvmName("GetMpChartLinesUseCaseKt")

package com.meldalio.logbook.features.home.ui.graph.view

import com.github.mikephil.charting.data.LineData

fun LineData.addAll(other: LineData): LineData {
    dataSets.addAll(other.dataSets)
    return this
}
