/*
 * Requests focus on the held layout when invoked; the layout must then be non-null.
 */
package com.meldalio.logbook.editentry

import android.widget.FrameLayout

class FrameLayoutFocusRequest(private val receiver: FrameLayout?) : () -> Unit {

    override operator fun invoke() {
        receiver!!.requestFocus()
    }
}
