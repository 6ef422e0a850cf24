/*
 * Mutable pill record; name and amount may both be null.
 */
package com.meldalio.logbook.common.logentry.core

interface LogEntryPill {
	var name: String?
	var amount: Float?
}
