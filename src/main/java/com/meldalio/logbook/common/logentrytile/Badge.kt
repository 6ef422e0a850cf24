/*
 * Defines a fixed set of three badge values, with NONE among them.
 */
package com.meldalio.logbook.common.logentrytile

enum class Badge {
    NONE,
    VERIFIED,
    ERROR,
}
