/*
 * A fun interface, so a lambda over the Int status flags can implement it.
 */
package com.meldalio.logbook.common.pen.api

fun interface UnsupportedPenStatusFlagsChecker {
    fun containsUnsupportedPenStatusFlag(statusFlags: Int): Boolean
}
