/*
 * Supplies the starting loaded-data timestamp: each invoke() reads the current time and subtracts
 * one page time window.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel
import com.meldalio.time.core.CurrentTime
import java.time.Instant

internal object InitialLoadedDataTimeStamp : Function0<Instant> by {
    CurrentTime.getNowInstant() - GraphViewModel.PAGE_TIME_WINDOW
}
