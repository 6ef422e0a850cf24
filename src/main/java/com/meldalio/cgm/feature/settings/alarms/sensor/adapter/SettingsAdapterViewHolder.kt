/*
 * Base holder rooted on a binding's view, filled from one item by each bind call.
 */
package com.meldalio.cgm.feature.settings.alarms.sensor.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SettingsAdapterViewHolder<T>(
    binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
