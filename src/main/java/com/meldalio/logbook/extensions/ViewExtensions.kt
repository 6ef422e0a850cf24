/*
 * View helpers: a typed lookup by id, two ways to read a ViewGroup's children (a copied list or a
 * live iterator), and a builder that configures a TextWatcherImpl and attaches it.
 */
package com.meldalio.logbook.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import java.util.ConcurrentModificationException

fun <T: View> View.find(id: Int): T {
    // The cast is unchecked, so a wrong T fails at the caller's use of the result, not here.
    return findViewById<View>(id) as T
}

fun ViewGroup.getChildren(): Collection<View> {
    val children = ArrayList<View>(this.childCount)
    val size = this.childCount
    for (i in 0..childCount - 1) {
        // Compares against the count taken before the loop, so any change during the copy throws.
        if (size != this.childCount) throw  ConcurrentModificationException("can't modify while iterating")
        children.add(this.getChildAt(i))
    }
    return children
}

fun ViewGroup.iterateChildren(): Iterator<View> {
    return ViewGroupIterator(this)
}

fun EditText.textWatcher(action: TextWatcherImpl.() -> Unit) {
    // apply runs the block on the new watcher, so the lambdas it registers are in place before the
    // watcher is attached.
    val textWatcherImpl = TextWatcherImpl().apply(action)
    this.addTextChangedListener(textWatcherImpl)
}
