/*
 * Waits for a simple stat row's first layout with a nonzero size. It then reports that measured
 * height once through the holder's event handler, tagged with the Stat.Simple class.
 */
package com.meldalio.logbook.features.home.ui.logentrylist.viewholder

import android.view.View
import android.view.ViewTreeObserver
import com.meldalio.logbook.features.home.ui.logentrylist.ListElement
import com.meldalio.logbook.features.home.ui.logentrylist.ListElementEvent

class SimpleStatAfterMeasuredListener(
    private val view: View,
    private val holder: SimpleStatViewHolder,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Passes with a zero width or height are skipped, and the listener stays registered until
        // a sized pass arrives.
        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // Removed before reporting so that later layout passes do not send the height again.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            holder.eventHandler(
                ListElementEvent.HeightMeasured(
                    ListElement.Stat.Simple::class.java,
                    view.measuredHeight
                )
            )
        }
    }
}
