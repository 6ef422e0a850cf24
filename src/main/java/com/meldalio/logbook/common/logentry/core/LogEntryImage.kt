/*
 * Photo metadata; both times are optional epoch milliseconds.
 */
package com.meldalio.logbook.common.logentry.core

interface LogEntryImage {

	val id: String
	val takenAt: Long?
	val uploadedAt: Long?
}
