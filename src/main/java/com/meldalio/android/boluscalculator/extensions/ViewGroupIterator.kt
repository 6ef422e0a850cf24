/*
 * Walks a ViewGroup's direct children by index. The child count is captured at construction, and
 * every hasNext compares it to the live count, so adding or removing a child mid-walk throws
 * ConcurrentModificationException.
 */
package com.meldalio.android.boluscalculator.extensions

import android.view.View
import android.view.ViewGroup
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class ViewGroupIterator(private val viewGroup: ViewGroup) : Iterator<View> {
    private var currentIndex = 0
    private val childCount = viewGroup.childCount

    override fun hasNext(): Boolean {
        checkModification()
        return currentIndex < childCount
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException("no element at position $currentIndex")
        return viewGroup.getChildAt(currentIndex++)
    }

    private fun checkModification() {
        if (childCount != viewGroup.childCount) throw ConcurrentModificationException("can't modify while iterating")
    }
}
