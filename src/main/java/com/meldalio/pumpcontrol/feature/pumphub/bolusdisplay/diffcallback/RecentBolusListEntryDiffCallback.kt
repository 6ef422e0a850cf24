/*
 * Lets DiffUtil match recent bolus entries across list updates. denotesTheSameRecentBolusEntry
 * decides whether two entries are the same row. Full equality then decides whether that row's
 * contents changed and need rebinding.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.diffcallback

import androidx.recyclerview.widget.DiffUtil

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.denotesTheSameRecentBolusEntry

class RecentBolusListEntryDiffCallback: DiffUtil.ItemCallback<RecentBolusEntry>() {

    override fun areItemsTheSame(
        oldEntry: RecentBolusEntry,
        newEntry: RecentBolusEntry
    ): Boolean {
        return oldEntry denotesTheSameRecentBolusEntry newEntry
    }

    override fun areContentsTheSame(
        oldEntry: RecentBolusEntry,
        newEntry: RecentBolusEntry
    ): Boolean {
        return oldEntry == newEntry
    }
}
