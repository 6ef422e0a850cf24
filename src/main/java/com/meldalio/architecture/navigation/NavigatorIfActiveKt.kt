/*
 * Runs block only while the navigator's location is active, and reports whether it ran.
 */
package com.meldalio.architecture.navigation

import com.meldalio.architecture.navigation.location.Location

public inline fun Navigator.ifActive(block: Navigator.() -> Unit): Boolean {
    if (location.state == Location.State.ACTIVE) {
        block()
        return true;
    }
    return false;
}
