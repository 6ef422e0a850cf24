/*
 * Abstract LinearLayout base for card containers, whose subclasses must supply a teardown hook,
 * onDestroyView, and a refresh hook.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class CardsContainerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    abstract fun onDestroyView()

    abstract fun refresh()
}
