/*
 * Shows active boluses in a RecyclerView, diffing each submitted list of ActiveBolusEntry on the
 * given coroutine scope. Lists arrive through BaseAdapter.submitList, and the differ's current
 * list drives both item count and binding. Each view holder gets the time formatter and markdown
 * when it is created, and the cancellation callback each time it is bound.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.meldalio.markup.markdown.Markdown
import com.meldalio.pumpcontrol.common.view.CoAsyncListDiffer
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.ActiveBolusEntry
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.diffcallback.ActiveBolusListEntryDiffCallback
import com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.viewholder.ActiveBolusViewHolder
import com.meldalio.pumpcontrol.feature.pumphub.databinding.PumpRunningBolusItemBinding
import com.meldalio.time.format.api.TimeFormatter

import kotlinx.coroutines.CoroutineScope

class ActiveBolusAdapter(
    private val markdown: Markdown,
    private val timeFormatter: TimeFormatter,
    scope: CoroutineScope,
    private val cancellationAction: (String) -> Unit
) : BaseAdapter<ActiveBolusViewHolder, ActiveBolusEntry>() {
    override val differ = CoAsyncListDiffer(this, ActiveBolusListEntryDiffCallback(), scope)

    override fun bind(holder: ActiveBolusViewHolder, position: Int) {
        // The position indexes the differ's current list, which is the same list that getItemCount
        // sizes, so reads stay in range of what is displayed.
        holder.bind(differ.currentList[position].value, cancellationAction)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveBolusViewHolder {
        val binding = PumpRunningBolusItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ActiveBolusViewHolder(binding, timeFormatter, markdown)
    }

    override fun unbind(holder: ActiveBolusViewHolder) {
        // Called from BaseAdapter.onViewRecycled after the framework's own recycling step.
        holder.unbind()
    }
}
