/*
 * Finishes this location when it has no children in PENDING or ACTIVE state, since `<= ACTIVE`
 * compares enum declaration order.
 */
package com.meldalio.architecture.navigation.location

import com.meldalio.architecture.navigation.location.Location.State.ACTIVE

public fun Location.finishSelfIfNoActiveChildren() {
    if (children.isEmpty() || children.none { it.state <= ACTIVE }) {
        finish()
    }
}
