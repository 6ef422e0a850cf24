/*
 * Delegates to View.hasFocus: true if the view or a descendant holds focus.
 */
package com.meldalio.logbook.feature.accuchekorder.order

import android.view.View

private object OrderFragmentHasFocus : (View) -> Boolean by (View::hasFocus)
