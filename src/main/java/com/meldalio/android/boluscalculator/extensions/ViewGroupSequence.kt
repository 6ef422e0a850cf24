/*
 * Exposes a ViewGroup as a Sequence; each iterator() call starts a fresh walk at the first child.
 */
package com.meldalio.android.boluscalculator.extensions

import android.view.View
import android.view.ViewGroup

internal class ViewGroupSequence(private val viewGroup: ViewGroup) : Sequence<View> {

    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(viewGroup)
    }
}
