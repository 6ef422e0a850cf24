/*
 * Maps a popup type string to the delegate that drives that popup.
 */
package com.meldalio.logbook.ui.component.blockingpopup

interface BlockingPopupViewModelDelegateFactory {

    fun create(type: String): BlockingPopupViewModelDelegate
}
