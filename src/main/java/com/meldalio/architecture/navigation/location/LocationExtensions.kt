/*
 * Recursive tree helpers that visit, search or finish child locations by destination or by a
 * selected attribute value.
 */
package com.meldalio.architecture.navigation.location

import com.meldalio.architecture.navigation.destination.Destination
import com.meldalio.architecture.navigation.location.Location.State.ACTIVE
import com.meldalio.architecture.navigation.location.attribute.associatedDestination

public fun Location.applyRecursively(block: Location.() -> Unit) {
    // Post-order: every descendant gets the block before this location does.
    children.forEach { child -> child.applyRecursively(block) }
    this.block()
}

public fun Location.finishChildrenOn(destination: Destination<*>) {
    children
        .filter { it.state <= ACTIVE && it.associatedDestination == destination }
        .forEach(Location::finish)
}

/**
 * Finishes each direct child whose own value matches or that has a matching descendant; the child
 * is finished rather than the deeper match.
 */
public fun <T> Location.finishLocationWithAttributeIfExists(
    attributeValue: T,
    attributeSelector: Location.() -> T?,
) {
    children
        .forEach {
            if (it.attributeSelector() == attributeValue
                || it.hasChildWithAttribute(attributeValue, attributeSelector)
            ) {
                it.finish()
            }
        }
}

public fun <T> Location.hasChildWithAttribute(
    attributeValue: T,
    attributeSelector: Location.() -> T?,
): Boolean {
    return children.isNotEmpty() && children.any {
        it.attributeSelector() == attributeValue
            || it.hasChildWithAttribute(attributeValue, attributeSelector)
    }
}

/**
 * Looks at the root's whole stack, not at this location's subtree. Example: selected values null,
 * "a", "b" on PENDING or ACTIVE locations give "b" as the top value; an empty result gives null.
 */
public fun <T> Location.hasLocationWithAttributeOnTop(
    attributeValue: T,
    attributeSelector: Location.() -> T?,
): Boolean {
    val relevantLocations = rootLocation.locationStack.locations.filter {
        it.state <= ACTIVE
    }
    val topMostAttribute = relevantLocations.mapNotNull(attributeSelector).lastOrNull()
    return topMostAttribute == attributeValue
}
