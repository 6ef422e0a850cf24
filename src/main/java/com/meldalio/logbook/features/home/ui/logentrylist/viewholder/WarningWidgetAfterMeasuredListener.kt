/*
 * Reports a warning widget's height once the widget has been laid out with a nonzero size. It
 * passes the given Warning subclass so that heights of different warning kinds can be told apart.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import android.view.View
import android.view.ViewTreeObserver
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.ListElementEvent

class WarningWidgetAfterMeasuredListener(
    private val view: View,
    private val event: (ListElementEvent) -> Unit,
    private val warningClass: Class<out ListElement.Widget.Warning>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // An unsized pass leaves the listener registered for the next layout.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Unregistering first limits the report to one per listener.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            event(
                ListElementEvent.HeightMeasured(
                    warningClass,
                    view.measuredHeight
                )
            )
        }
    }
}
