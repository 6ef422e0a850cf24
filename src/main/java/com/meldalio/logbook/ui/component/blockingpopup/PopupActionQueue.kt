/*
 * Contract for queueing popups by type, with a close callback, showing flag and size.
 */
package com.meldalio.logbook.ui.component.blockingpopup

interface PopupActionQueue {
    fun enqueueAndShowPopup(type: String)

    fun onPopupClosed()

    val isShowingPopup: Boolean
    val size: Int
}
