/*
 * Fluent builder for log entry searches. Each filter and page call returns a LogEntrySearchQuery,
 * so the calls chain, as in the block passed to LogEntrySearchRepository.execute.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Instant

interface LogEntrySearchQuery {

	fun filterByText(text: String): LogEntrySearchQuery

	// Measurements

	fun filterByHbA1C(): LogEntrySearchQuery
	fun filterByKetones(): LogEntrySearchQuery
	fun filterByWeight(): LogEntrySearchQuery
	// Filter by blood pressure entries
	fun filterByBloodPressure(): LogEntrySearchQuery
	/**
	 * The hyper and hypo filters each take a single glucose limit, while the target-range filter
	 * takes a unit-aware range.
	 */
	fun filterByHyper(hyperLimit: GlucoseConcentration): LogEntrySearchQuery
	fun filterByHypo(hypoLimit: GlucoseConcentration): LogEntrySearchQuery
	fun filterByTargetRange(
		glucoseConcentrationRange: MeasurementRange<GlucoseConcentrationUnit, GlucoseConcentration>
	): LogEntrySearchQuery

	// Tags

 	fun filterByActivity(tagIdentifier: ActivityTag): LogEntrySearchQuery
	fun filterByMeal(tagIdentifier: MealTag): LogEntrySearchQuery

	// Location

	fun filterByCurrentLocation(latitude: Double, longitude: Double): LogEntrySearchQuery
	/**
	 * The caller supplies the current moment as an Instant.
	 */
	fun filterByCurrentTime(currentTime: Instant): LogEntrySearchQuery

	// Pagination

	fun page(offset: Long, limit: Long): LogEntrySearchQuery

}
