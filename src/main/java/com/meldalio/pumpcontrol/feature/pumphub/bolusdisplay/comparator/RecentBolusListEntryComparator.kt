/*
 * Orders recent bolus entries in the reverse of their own compareTo by comparing entry2 with
 * entry1. A null on either side makes the pair compare as equal.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.comparator

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.compareTo

class RecentBolusListEntryComparator: Comparator<RecentBolusEntry> {
    override fun compare(
        entry1: RecentBolusEntry?,
        entry2: RecentBolusEntry?
    ): Int {
        return if (entry1 == null || entry2 == null) {
            0
        } else {
            entry2 compareTo entry1
        }
    }
}
