package com.meldalio.architecture.navigation.location.attribute

import com.meldalio.architecture.navigation.location.LocationAttribute

/** Name that is used when debugging or logging. Not required. */
public data class DebugName(val value: String) : LocationAttribute<DebugName> {

    /**
     * Keyed by the companion object, so debugName reads and writes this one entry.
     */
    override val key: LocationAttribute.Key<DebugName>
        get() = DebugName // the companion object

    public companion object : LocationAttribute.Key<DebugName>()
}
