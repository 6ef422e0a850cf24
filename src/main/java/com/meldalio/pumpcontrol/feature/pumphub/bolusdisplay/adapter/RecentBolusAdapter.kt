/*
 * Shows recent boluses, including a Loading placeholder, and hides them all while
 * recentBolusTrustworthy is false. The latest submitted list is kept in currentList, and only the
 * filtered view from getCurrentList reaches the differ. Flipping the flag therefore resubmits
 * without needing a new list. Each holder gets the locale, the time formatter and a
 * main-dispatcher scope.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.pumpcontrol.common.view.CoAsyncListDiffer
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.RecentBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.diffcallback.RecentBolusListEntryDiffCallback
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder.RecentBolusViewHolder
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpRecentBolusItemBinding
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.TimeFormatter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RecentBolusAdapter(
    private val timeFormatter: TimeFormatter,
    private val resourceProvider: ResourceProvider,
    scope: CoroutineScope
) : BaseAdapter<RecentBolusViewHolder, RecentBolusEntry>() {

    /**
     * Same context as scope but running on the main dispatcher; it is handed to every view holder.
     */
    private val mainScope = CoroutineScope(scope.coroutineContext + Dispatchers.Main)
    override val differ = CoAsyncListDiffer(this, RecentBolusListEntryDiffCallback(), scope)

    /**
     * Starts false, so nothing shows until it is set to true.
     */
    var recentBolusTrustworthy: Boolean = false
        set(value) {
            field = value
            // Calls the base submitList directly, because the override would overwrite currentList
            // with the filtered list, and setting false would then lose the kept entries.
            super.submitList(getCurrentList())
        }

    private var currentList: List<RecentBolusEntry> = emptyList()

    // Recent boluses are hidden while they are not trustworthy
    private fun getCurrentList(): List<RecentBolusEntry> {
        if (recentBolusTrustworthy) {
            return currentList
        } else {
            return emptyList()
        }
    }

    override fun submitList(list: List<RecentBolusEntry>) {
        currentList = list
        super.submitList(getCurrentList())
    }

    override fun bind(holder: RecentBolusViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentBolusViewHolder {
        val binding = PumpRecentBolusItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentBolusViewHolder(
            binding,
            resourceProvider.locale,
            timeFormatter,
            mainScope
        )
    }

    override fun unbind(holder: RecentBolusViewHolder) {
        holder.unbind()
    }
}
