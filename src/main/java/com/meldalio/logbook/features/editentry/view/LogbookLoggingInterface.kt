/*
 * Contract for log-entry input containers: supply a layout, bind views once it exists, expose
 * focus handling and chaining, and dim contents on request.
 */
package com.meldalio.logbook.features.editentry.view

import android.view.View

interface LogbookLoggingInterface {
    val onFocusChangeListenerList: List<View.OnFocusChangeListener>

    fun getContainerLayoutId(): Int
    fun onViewCreated()
    fun getFocusableView(): View?
    fun addFocusListener(changeListener: View.OnFocusChangeListener)
    fun setFocusChangedListenerToCorrespondedView(listener: View.OnFocusChangeListener)
    fun setNextFocusView(view: View?, dummyFocusView: View?)
    fun setContainerItemsAlpha(alphaOut: Boolean)
}
