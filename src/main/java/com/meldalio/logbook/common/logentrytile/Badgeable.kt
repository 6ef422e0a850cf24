/*
 * Lets a tile value expose one badge: none, verified or error.
 */
package com.meldalio.logbook.common.logentrytile

interface Badgeable {

    enum class Badge {
        NONE, VERIFIED, ERROR
    }

    val badge: Badge
}
