/*
 * Keeps two flags per location as a location attribute, shared between the finish listener and
 * onExecuteOnHost. The extension getter creates and stores an instance on first read, so later
 * reads and writes see the same object.
 */
package com.meldalio.architecture.navigation.android.destination

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.location.HasLocationAttributes
import com.meldalio.architecture.navigation.location.LocationAttribute

class FragmentProcessorState(
    var finishCalled: Boolean = false,
    var fragmentCreationSkipped: Boolean = false,
) : LocationAttribute<FragmentProcessorState> {
    /**
     * The companion object acts as the attribute key, which is why
     * getOrNull(FragmentProcessorState) finds the stored instance.
     */
    override val key: LocationAttribute.Key<FragmentProcessorState> get() = Companion
    companion object : LocationAttribute.Key<FragmentProcessorState>()
}

@InternalNavigationApi
val HasLocationAttributes.fragmentProcessorState: FragmentProcessorState
    get() {
        var usesEncodedState = attributes.getOrNull(FragmentProcessorState)
        if (usesEncodedState == null) {
            usesEncodedState = FragmentProcessorState()
            attributes.set(usesEncodedState)
        }
        return usesEncodedState
    }
