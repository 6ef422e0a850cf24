/*
 * Orders active bolus entries by value in reverse, because entry2's value is compared with
 * entry1's. When either entry is null, the pair is reported as equal and left unordered.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.comparator

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.compareTo

class ActiveBolusListEntryComparator: Comparator<ActiveBolusEntry> {
    override fun compare(
        entry1: ActiveBolusEntry?,
        entry2: ActiveBolusEntry?
    ): Int {
        return if (entry1 == null || entry2 == null) {
            0
        } else {
            entry2.value compareTo entry1.value
        }
    }
}
