/*
 * Base for the statistics list holders. It uses the root of any view binding as the item view and
 * leaves bindTo to each subclass.
 */
package com.meldalio.logbook.feature.statistics.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.feature.statistics.adapter.StatisticsItem

abstract class StatisticsItemViewHolder<T : StatisticsItem>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    abstract fun bindTo(item: T)
    /**
     * Empty by default; subclasses may override it to release state when the holder is recycled.
     */
    open fun onRecycled() {
    }
}
