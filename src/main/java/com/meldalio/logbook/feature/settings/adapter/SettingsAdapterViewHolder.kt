/*
 * Declares the base holder for settings list rows, which requires each row type to fill its views
 * from a typed item.
 */
package com.meldalio.logbook.feature.settings.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class SettingsAdapterViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
