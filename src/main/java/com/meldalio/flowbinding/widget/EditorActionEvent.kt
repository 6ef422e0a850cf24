/*
 * Pairs a TextView with an action ID and a possibly null KeyEvent.
 */
package com.meldalio.flowbinding.widget

import android.view.KeyEvent
import android.widget.TextView

data class EditorActionEvent(
    val view: TextView,
    val actionId: Int,
    val keyEvent: KeyEvent?
)
