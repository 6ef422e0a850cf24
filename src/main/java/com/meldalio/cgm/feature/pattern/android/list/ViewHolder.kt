/*
 * Base row holder: holds a binding's root view and binds one PatternListItem subtype per bind
 * call.
 */
package com.meldalio.cgm.feature.pattern.android.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

sealed class ViewHolder<in I : PatternListItem, out B : ViewBinding>(
    binding: B,
) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: I)
}
