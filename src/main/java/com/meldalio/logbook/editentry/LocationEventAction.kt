/*
 * Rx Action1 that delivers each LocationEvent it receives to activity.onLocationEventReceived.
 */
package com.meldalio.logbook.editentry

import com.meldalio.android.events.LocationEvent
import rx.functions.Action1

class LocationEventAction(
        private val activity: EditEntryActivity) : Action1<LocationEvent> {
    override fun call(event: LocationEvent) = activity.onLocationEventReceived(event)
}
