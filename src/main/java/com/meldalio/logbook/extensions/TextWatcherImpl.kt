/*
 * Adapts Android's TextWatcher to optional Kotlin lambdas. The three one-argument methods store a
 * lambda, and the overridden callbacks of the same names invoke whichever lambda is stored. A
 * callback with nothing stored does nothing.
 */
package com.meldalio.logbook.extensions

import android.text.Editable
import android.text.TextWatcher

class TextWatcherImpl: TextWatcher {

    /**
     * Each field stays null until its setter runs. A later call replaces the earlier lambda, so
     * each callback keeps one listener at most.
     */
    private var beforeTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var onTextChangedListener: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var afterTextChangedListener: ((Editable?) -> Unit)? = null

    override fun afterTextChanged(editable: Editable?) {
        afterTextChangedListener?.invoke(editable)
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        beforeTextChangedListener?.invoke(charSequence, start, count, after)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChangedListener?.invoke(charSequence, start, before, count)
    }

    /**
     * This overload only stores the lambda. Android calls the four-argument override, which then
     * forwards to it.
     */
    fun beforeTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        beforeTextChangedListener = listener
    }

    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        onTextChangedListener = listener
    }

    fun afterTextChanged(listener: (Editable?) -> Unit) {
        afterTextChangedListener = listener
    }
}
