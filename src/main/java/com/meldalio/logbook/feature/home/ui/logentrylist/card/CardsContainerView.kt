/*
 * Abstract LinearLayout base for a cards container; subclasses implement onDestroyView for
 * teardown and refresh to reload their content.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.CallSuper

abstract class CardsContainerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    @CallSuper
    abstract fun onDestroyView()

    abstract fun refresh()
}
