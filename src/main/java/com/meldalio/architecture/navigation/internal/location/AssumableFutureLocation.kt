/*
 * Stands in for a location that does not exist yet. Listener registrations and a finish request
 * are queued, then replayed onto the real location once assumeLocation supplies it. After that,
 * new calls pass straight through, because every call attempts propagation. State reads PENDING
 * until a location is assumed. The assumed location must share this object's attribute set, so
 * attributes written early are already present on it.
 */
package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.location.FutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.architecture.navigation.location.LocationAttributeSet

/**
 * A simple implementation of FutureLocation, which can assume a Location.
 *
 * State and other calls are simply forwarded to the [assumedLocation].
 * But calls can also be done to this before [assumeLocation] was called.
 * They will be forwarded once a [Location]
 * is assumed.
 */
class AssumableFutureLocation(
    override val attributes: LocationAttributeSet = LocationAttributeSet()
) : FutureLocation {

    private var assumedLocation : Location? = null
    private var pendingFinishCall : Boolean = false
    private val pendingOnFinishingListener = mutableListOf<(Location) -> Unit>()
    private val pendingOnFinishedListener = mutableListOf<(Location) -> Unit>()

    /**
     * Does nothing while no location is assumed. Listeners are drained first-in first-out and
     * before finish, so listeners queued together with a finish request are attached before that
     * finish runs.
     */
    private fun propagateCallsIfPossible() {
        assumedLocation?.let {
            while (pendingOnFinishingListener.isNotEmpty()) {
                it.addOnFinishingListener(pendingOnFinishingListener.removeAt(0))
            }
            while (pendingOnFinishedListener.isNotEmpty()) {
                it.addOnFinishedListener(pendingOnFinishedListener.removeAt(0))
            }
            if (pendingFinishCall) {
                // Clearing the flag before finish stops a re-entrant propagation, for example from
                // a listener that registers another listener, from finishing a second time.
                pendingFinishCall = false
                it.finish()
            }
        }
    }

    override fun addOnFinishedListener(listener: (Location) -> Unit) {
        pendingOnFinishedListener.add(listener)
        propagateCallsIfPossible()
    }

    override fun addOnFinishingListener(listener: (Location) -> Unit) {
        pendingOnFinishingListener.add(listener)
        propagateCallsIfPossible()
    }

    fun assumeLocation(location: Location) {
        // A future location can be bound only once; a second call throws IllegalStateException.
        check(assumedLocation == null) { "AssumableFutureLocation already has assumedLocation" }
        check(location.attributes === this.attributes) { "Location to assume must have same attributes instance" }
        assumedLocation = location
        propagateCallsIfPossible()
    }

    override fun finishLocation() {
        pendingFinishCall = true
        propagateCallsIfPossible()
    }

    override val state: Location.State
        get() {
            val current = assumedLocation
            return if (current == null) Location.State.PENDING else current.state
        }

    override fun toString(): String {
        val current = assumedLocation
        return "FutureLocation(${current?.toString() ?: "LOCATION_DOES_NOT_EXIST_YET"})"
    }
}
