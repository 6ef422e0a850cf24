/*
 * A node in a tree of navigation locations, with helpers that read up the parent chain and push a
 * finish down to children. Finishing children records a FinishReason on each child that has none
 * yet, then calls `finish()` on it.
 */
package com.meldalio.architecture.navigation.location

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.MutableLocation
import com.meldalio.architecture.navigation.internal.location.attribute.FinishReason
import com.meldalio.architecture.navigation.internal.location.attribute.finishReason

public interface Location : HasLocationAttributes {
    public val id: LocationId
    public val parent: Location?
    public val children: List<Location>
    public val state: State
    override val attributes: LocationAttributeSet
    public fun addOnFinishingListener(listener: (Location) -> Unit)
    public fun addOnFinishedListener(listener: (Location) -> Unit)
    public fun addOnActiveListener(listener: (Location) -> Unit)

    public fun finish()

    /**
     * Declaration order matters: extensions test `state <= ACTIVE` to mean PENDING or ACTIVE.
     */
    public enum class State {
        PENDING,
        ACTIVE,
        FINISHING,
        FINISHED,
    }
}

public fun Location.finishChildren() {
    finishChildren(FinishReason.UNSPECIFIED)
}

/**
 * Walks from this location up through its parents and returns the first non-null value for the
 * key, so the nearest location wins over its ancestors.
 */
public fun <TAttribute : Any> Location.getInheritedAttributeOrNull(key: LocationAttribute.Key<TAttribute>): TAttribute? {
    return generateSequence(this) { it.parent }
        .firstNotNullOfOrNull { it.attributes.getOrNull(key) }
}

@InternalNavigationApi
public val Location.locationStack: LocationStack
    get() {
        // Only a MutableLocation can supply a stack; any other Location makes this getter throw
        // IllegalStateException.
        return (if (this is MutableLocation) {
            locationStack
        } else {
            null
        }) ?: error("Location is not a MutableLocation")
    }

public val Location.rootLocation: Location
    get() {
        // Follows parent links until one is null; a location with no parent is its own root.
        var l = this
        while (true) {
            l = l.parent ?: break
        }
        return l
    }

public fun Location.requireParent(): Location {
    return checkNotNull(parent) { "Location doesn't have a parent: $this" }
}

@InternalNavigationApi
public fun Location.finishChildren(reason: FinishReason) {
    children.forEach { child ->
        if (child.finishReason == FinishReason.UNSPECIFIED) {
            child.finishReason = reason
        }
        child.finish()
    }
}
