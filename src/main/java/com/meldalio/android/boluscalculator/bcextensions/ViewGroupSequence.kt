/*
 * Presents a ViewGroup as a Sequence of Views. Each iterator() call builds a new ViewGroupIterator
 * over it.
 */
package com.meldalio.android.boluscalculator.bcextensions

import android.view.View
import android.view.ViewGroup

internal class ViewGroupSequence(private val viewGroup: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = ViewGroupIterator(viewGroup = viewGroup)
}
