/*
 * Keeps a page's time range and CGM entries with its curve, held as lists of points.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import com.meldalio.ui.components.graph.api.entity.Point
import java.time.Instant

data class SavedPage(val timeRange: ClosedRange<Instant>, val cgmEntries: List<CgmEntry>, val curve: List<List<Point>>)
