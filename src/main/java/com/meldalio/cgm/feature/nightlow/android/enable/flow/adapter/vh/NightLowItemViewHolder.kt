/*
 * Base holder for the night-low enable list: it wraps a binding's root view and has each subclass
 * bind one NightLowFlowItem subtype.
 */
package com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.vh

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.nightlow.android.enable.flow.adapter.NightLowFlowItem

internal abstract class NightLowItemViewHolder<T : NightLowFlowItem>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindTo(item: T)
}
