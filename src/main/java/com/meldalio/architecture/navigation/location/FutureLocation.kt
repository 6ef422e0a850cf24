/*
 * Attributes, state and finish listeners readable before a location exists, plus a way to finish
 * the location once it does.
 */
package com.meldalio.architecture.navigation.location

public interface FutureLocation : HasLocationAttributes {
    public val state: Location.State

    override val attributes: LocationAttributeSet

    public fun addOnFinishingListener(listener: (Location) -> Unit)
    public fun addOnFinishedListener(listener: (Location) -> Unit)
    public fun finishLocation()
}
