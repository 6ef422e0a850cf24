/*
 * Base holder for the historical statistics rows, typed by the item it binds. It can be built from
 * a root view or a view binding's root.
 */
package com.meldalio.logbook.feature.statistics.historicalstats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class HistoricalStatsViewHolder<T : HistoricalStatsItem> : RecyclerView.ViewHolder {
    constructor(rootView: View) : super(rootView)
    constructor(binding: ViewBinding) : super(binding.root)

    abstract fun bindTo(item: T)
}
