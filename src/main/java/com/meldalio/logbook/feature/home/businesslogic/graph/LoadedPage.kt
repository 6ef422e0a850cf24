/*
 * Bundles a loaded page's readonly entries and CGM entries with the instant range that page
 * covers.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import java.time.Instant

data class LoadedPage(val entries: List<ReadonlyEntry>, val cgmEntries: List<CgmEntry>, val timeRange: ClosedRange<Instant>)
