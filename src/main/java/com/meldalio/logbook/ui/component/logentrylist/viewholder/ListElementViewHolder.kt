/*
 * Base class for the list's view holders. It can be built from a root view or from a view
 * binding's root, and subclasses implement bindTo to render one element type T.
 */
package com.meldalio.logbook.ui.component.logentrylist.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.meldalio.logbook.ui.component.logentrylist.ListElement

abstract class ListElementViewHolder<T : ListElement> : RecyclerView.ViewHolder {

    constructor(rootView: View) : super(rootView)

    constructor(binding: ViewBinding) : super(binding.root)

    abstract fun bindTo(item: T)
}
