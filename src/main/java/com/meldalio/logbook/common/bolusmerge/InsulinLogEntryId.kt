/*
 * Wraps one string in its own type, compared and hashed by that string.
 */
package com.meldalio.logbook.common.bolusmerge

data class InsulinLogEntryId(val value: String)
