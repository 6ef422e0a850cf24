/*
 * Predicate that is true only for VISIBLE views, so INVISIBLE and GONE yield false.
 */
package com.meldalio.logbook.editentry

import android.view.View

internal object VisibleViewFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.visibility == View.VISIBLE
}
