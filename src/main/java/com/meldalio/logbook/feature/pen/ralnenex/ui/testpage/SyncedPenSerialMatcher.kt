/*
 * Device filter that matches pens whose serial number equals the synced pen's. The event must be a
 * SyncFinished, because any other event type throws ClassCastException when matching runs.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.logbook.feature.pen.ralnenex.device.RalneNex
import com.meldalio.logbook.feature.pen.ralnenex.sdk.NovoSdkInteractor

class SyncedPenSerialMatcher(
    private val event: NovoSdkInteractor.InteractorEvent
) : (RalneNex) -> Boolean {

    override fun invoke(it: RalneNex): Boolean {
        return it.serialNumber == (event as NovoSdkInteractor.InteractorEvent.SyncFinished).syncedPen.serialNumber
    }
}
