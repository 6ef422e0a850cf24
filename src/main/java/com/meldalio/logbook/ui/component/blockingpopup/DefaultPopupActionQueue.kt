/*
 * Makes popups show one at a time. enqueueAndShowPopup adds a type unless it is already queued or
 * showing, then starts the head of the queue if nothing is current. onPopupClosed clears the
 * current type and shows the next one, so the queue drains one popup per close.
 */
package com.meldalio.logbook.ui.component.blockingpopup

import java.util.LinkedList

class DefaultPopupActionQueue(
    private val popupDelegate: PopupActionDelegate
) : PopupActionQueue {

    private val queue: LinkedList<String> = LinkedList()
    /**
     * Holds EMPTY while no popup is displayed, and isShowingPopup depends on this.
     */
    private var currentPopup: String = EMPTY

    @Synchronized
    private fun showPopup() {
        if (!isShowingPopup && queue.isNotEmpty()) {
            val nextPopup = requireNotNull(queue.poll())
            popupDelegate.show(nextPopup)
            currentPopup = nextPopup
        }
    }

    @Synchronized
    override fun enqueueAndShowPopup(type: String) {
        // If the popup is already in the queue or on display, then discard the request
        if (!queue.contains(type) && currentPopup != type) {
            queue.add(type)
        }
        showPopup()
    }

    override val size: Int
        get() = queue.size

    override val isShowingPopup: Boolean
        get() = currentPopup != EMPTY

    override fun onPopupClosed() {
        currentPopup = EMPTY
        showPopup()
    }

    companion object {
        const val EMPTY = ""
    }
}
