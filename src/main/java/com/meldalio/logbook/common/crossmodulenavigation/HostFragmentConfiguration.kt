/*
 * Location attribute that pairs a destination with an optional edit-entry callback, keyed by its
 * own companion object.
 */
package com.meldalio.logbook.common.crossmodulenavigation

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.LocationAttribute

data class HostFragmentConfiguration @JvmOverloads constructor(
    val destination: Destination<*>,
    val editEntryResult: EditEntryResult? = null,
): LocationAttribute<HostFragmentConfiguration> {
    override val key: LocationAttribute.Key<HostFragmentConfiguration>
        get() = Companion

    companion object : LocationAttribute.Key<HostFragmentConfiguration>()
}
