/*
 * Base holder for the settings list; each row type binds its own item type through bind.
 */
package com.meldalio.logbook.feature.boluscalculatorsettings

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewHolder<T : Any>(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T)
}
