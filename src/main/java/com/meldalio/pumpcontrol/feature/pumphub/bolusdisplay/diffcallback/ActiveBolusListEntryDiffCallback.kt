/*
 * Lets DiffUtil match active bolus entries across list updates. denotesTheSameActiveBolusEntry
 * decides whether two entries are the same row. Full equality then decides whether that row's
 * contents changed and need rebinding.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.diffcallback

import androidx.recyclerview.widget.DiffUtil

import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.denotesTheSameActiveBolusEntry

class ActiveBolusListEntryDiffCallback: DiffUtil.ItemCallback<ActiveBolusEntry>() {

    override fun areItemsTheSame(
        oldEntry: ActiveBolusEntry,
        newEntry: ActiveBolusEntry
    ): Boolean {
        return oldEntry denotesTheSameActiveBolusEntry newEntry
    }

    override fun areContentsTheSame(
        oldEntry: ActiveBolusEntry,
        newEntry: ActiveBolusEntry
    ): Boolean {
        return oldEntry == newEntry
    }
}
