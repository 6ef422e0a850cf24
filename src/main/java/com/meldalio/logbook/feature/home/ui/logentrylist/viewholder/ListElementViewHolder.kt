/*
 * Base holder for list rows, typed to one ListElement subtype that bindTo draws into the held
 * view.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.feature.home.ui.logentrylist.ListElement

abstract class ListElementViewHolder<T : ListElement> : RecyclerView.ViewHolder {

    constructor(rootView: View) : super(rootView)
    /**
     * Holds the binding's root view; the binding itself is not kept.
     */
    constructor(binding: ViewBinding) : super(binding.root)

    abstract fun bindTo(item: T)
}
