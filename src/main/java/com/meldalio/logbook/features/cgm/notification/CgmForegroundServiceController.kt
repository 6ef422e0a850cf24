/*
 * Declares one operation, which starts listening for CGM connection changes.
 */
package com.meldalio.logbook.features.cgm.notification

internal interface CgmForegroundServiceController {
    fun listenForCgmConnectionChanges()
}
