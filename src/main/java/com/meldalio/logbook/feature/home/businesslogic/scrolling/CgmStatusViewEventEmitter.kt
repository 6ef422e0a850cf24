/*
 * Write side of the CGM status event stream; CgmStatusViewEventMediator implements it.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

internal interface CgmStatusViewEventEmitter {
    fun emitEvent(state: CgmStatusViewEvent)
}
