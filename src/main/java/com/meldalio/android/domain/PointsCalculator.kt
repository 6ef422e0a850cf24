/*
 * Scores a log entry by converting it with the injected converter and reading the converted
 * entry's points. A null entry scores 0.
 */
package com.meldalio.android.domain

import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter
import com.meldalio.logbook.common.logentry.core.points
import core.Serializer2

class PointsCalculator(private val logEntryConverter: EntityLogEntryConverter) {

	@Serializer2
	fun calculatePoints(logEntry: LogEntry?) : Int {
		return when (logEntry) {
			null -> 0
			else -> logEntryConverter.convertToEntityLogEntry(logEntry).points
		}
	}

	/**
	 * Point constants per tag, nutrition tag, picture and medication.
	 */
	companion object {
		const val POINTS_FOR_ONE_TAG = 1
		const val POINTS_FOR_ONE_NUTRITION_TAG = 1
		const val POINTS_FOR_FIRST_PIC = 3
		const val POINTS_FOR_EVERY_OTHER_PIC = 1
		const val POINTS_FOR_ONE_MEDICATION = 1
	}
}
