/*
 * Declares one callback that shows a popup selected by a string type.
 */
package com.meldalio.logbook.ui.component.blockingpopup

interface PopupActionDelegate {
    fun show(type: String)
}
