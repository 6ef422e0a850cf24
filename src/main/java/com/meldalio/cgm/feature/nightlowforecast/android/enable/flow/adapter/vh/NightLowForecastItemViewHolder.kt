/*
 * Base holder for the enable flow list: wraps a view binding's root and requires each subclass to
 * bind one item type T.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.vh

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.cgm.feature.nightlowforecast.android.enable.flow.adapter.NightLowForecastFlowItem

internal abstract class NightLowForecastItemViewHolder<T : NightLowForecastFlowItem>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindTo(item: T)
}
