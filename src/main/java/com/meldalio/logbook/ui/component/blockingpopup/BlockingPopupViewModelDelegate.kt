/*
 * Supplies one popup type's display data and its two button handlers.
 */
package com.meldalio.logbook.ui.component.blockingpopup

interface BlockingPopupViewModelDelegate {

    val blockingPopupData: BlockingPopupData

    suspend fun handlePositiveAction()

    fun handleNegativeAction()
}
