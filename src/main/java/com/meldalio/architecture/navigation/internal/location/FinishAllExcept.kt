/*
 * Finishes every location in a tree except one location and the subtree under it, storing the
 * finish reason in each location's attributes before finishing it.
 */
package com.meldalio.architecture.navigation.internal.location

import com.meldalio.architecture.navigation.internal.InternalNavigationApi
import com.meldalio.architecture.navigation.internal.location.attribute.FinishReason
import com.meldalio.architecture.navigation.location.Location

/**
 * Utility function to finish all [Location]s within the current location
 * except the exception location (and its children).
 */
@InternalNavigationApi
fun finishAllExcept(
    current: Location,
    exception: Location,
    reason: FinishReason,
): Boolean {
    // The result is true when the exception is this location or lies beneath it, which tells the
    // caller to leave this location unfinished.
    if (current == exception) {
        return true
    }

    var foundInChildren = false
    current.children.forEach {
        val isHandledInChild = finishAllExcept(it, exception, reason)
        if (isHandledInChild) {
            foundInChildren = true
        } else {
            it.finishWithReason(reason)
        }
    }

    // Example: with the exception as grandchild E under child A, the current location and A stay
    // unfinished, while A's other children and the current location's other children finish.
    if (!foundInChildren) {
        current.finishWithReason(reason)
    }
    return foundInChildren
}

@InternalNavigationApi
private fun Location.finishWithReason(reason: FinishReason) {
    attributes.set(reason)
    finish()
}
