/*
 * Base class for the entry list's row holders. Each holder is typed by the ListElement subtype it
 * renders.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement

abstract class ListElementViewHolder<T : ListElement>(rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * Lets subclasses pass a generated binding, of which only the root view is kept.
     */
    constructor(binding: ViewBinding) : this(binding.root)

    abstract fun bindTo(item: T)
}
