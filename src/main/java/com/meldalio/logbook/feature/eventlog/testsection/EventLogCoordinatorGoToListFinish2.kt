package com.meldalio.logbook.feature.eventlog.testsection

import com.meldalio.architecture.navigation.location.Location

// Function reference to Location.finish bound to the given receiver
class EventLogCoordinatorGoToListFinish2(val receiver: Any) : () -> Unit {

    public override fun invoke() {
        finishLocation()
    }

    /**
     * The cast runs on every call and throws ClassCastException if receiver is not a Location.
     */
    fun finishLocation() = (this.receiver as Location<*, *>).finish()
}
