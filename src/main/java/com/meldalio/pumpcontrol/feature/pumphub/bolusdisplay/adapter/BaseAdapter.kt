/*
 * A RecyclerView adapter base whose item count and bindings come from a CoAsyncListDiffer.
 * Subclasses supply the differ, bind and unbind, and submitList forwards new lists to the differ.
 */
package com.meldalio.pumpcontrol.feature.pumphub.bolusdisplay.adapter

import androidx.recyclerview.widget.RecyclerView

import com.meldalio.pumpcontrol.common.view.CoAsyncListDiffer

abstract class BaseAdapter<T : RecyclerView.ViewHolder, E : Any> : RecyclerView.Adapter<T>() {

    internal abstract val differ: CoAsyncListDiffer<E>

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        bind(holder, position)
    }

    override fun onViewRecycled(holder: T) {
        // Unbind runs after super on every recycle, so subclasses can release holder state.
        super.onViewRecycled(holder)
        unbind(holder)
    }

    abstract fun bind(holder: T, position: Int)

    abstract fun unbind(holder: T)

    internal open fun submitList(list: List<E>) {
        differ.submitList(list)
    }
}
