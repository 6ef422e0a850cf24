/*
 * Declares a single inject operation that receives a BlockingPopupActivity instance, so
 * implementations can act on that activity.
 */
package com.meldalio.logbook.ui.component.blockingpopup

interface BlockingPopupInjector {

    fun inject(activity: BlockingPopupActivity)
}
