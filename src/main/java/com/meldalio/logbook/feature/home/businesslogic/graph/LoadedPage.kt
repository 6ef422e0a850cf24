package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmEntry
import iv.p_2

/**
 * Entries and CGM readings held together for one page covering timeRange.
 */
data class LoadedPage(val entries: List<ReadonlyEntry>, val cgmEntries: List<CgmEntry>, val timeRange: p_2)
