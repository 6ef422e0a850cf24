/*
 * Walks a ViewGroup's children by index. next throws ConcurrentModificationException if the child
 * count differs from the count taken when the iterator was made.
 */
package com.meldalio.logbook.extensions

import android.view.View
import android.view.ViewGroup

import java.util.ConcurrentModificationException

internal class ViewGroupIterator(private val viewGroup: ViewGroup): Iterator<View> {

    private val size = this.viewGroup.childCount
    private var index = 0

    override fun hasNext(): Boolean {
        // Reads the live count, so hasNext itself never throws. Only next detects the change.
        return index < viewGroup.childCount
    }

    override fun next(): View {
        if (size != viewGroup.childCount) throw  ConcurrentModificationException("can't modify while iterating")
        return viewGroup.getChildAt(index++)
    }
}
