/*
 * Walks a ViewGroup's children in index order. It records the child count once at construction,
 * and hasNext or next throws ConcurrentModificationException once the live count differs from it.
 */
package com.meldalio.android.boluscalculator.bcextensions

import android.view.View
import android.view.ViewGroup
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal class ViewGroupIterator(private val viewGroup: ViewGroup) : Iterator<View> {

    /**
     * Because only the count is compared, an add and a remove between calls leave it equal and are
     * not detected.
     */
    private val childCount: Int
    private var currentIndex = 0

    init {
        this.childCount = viewGroup.childCount
    }

    override fun hasNext(): Boolean {
        checkModification()
        return currentIndex < childCount
    }

    override fun next(): View {
        if (hasNext()) {
            return viewGroup.getChildAt(currentIndex++)
        }
        throw NoSuchElementException("no element at position $currentIndex")
    }

    private fun checkModification() {
        if (childCount != viewGroup.childCount) {
            throw ConcurrentModificationException("can't modify while iterating")
        }
    }
}
