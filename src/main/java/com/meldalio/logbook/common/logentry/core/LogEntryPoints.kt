/*
 * Scores how complete a log entry is. calculateLogPoints adds a fixed weight for each field that
 * is present, plus item counts. The LogEntry properties map entry fields onto those flags and sum
 * the scores over collections.
 */
package com.meldalio.logbook.common.logentry.core

import java.time.Duration

fun calculateLogPoints(
	hasBloodGlucose: Boolean,
	hasCarbs: Boolean,
	hasBolus: Boolean,
	hasBasalInjection: Boolean,
	hasTempBasal: Boolean,
	hasBodyWeight: Boolean,
	hasBloodPressure: Boolean,
	hasActivityDuration: Boolean,
	hasSteps: Boolean,
	hasHbA1c: Boolean,
	hasKetones: Boolean,
	hasMealDescription: Boolean,
	hasActivityNote: Boolean,
	hasNote: Boolean,
	hasLocation: Boolean,
	pillCount: Int,
	tagCount: Int,
	mealTagCount: Int,
	photoCount: Int,
): Int {
	var points = 0
	if (hasBloodGlucose) points += 2
	if (hasCarbs) points += 2
	if (hasBolus) points += 3
	if (hasBasalInjection) points += 3
	if (hasTempBasal) points += 2
	if (hasBodyWeight) points += 2
	if (hasBloodPressure) points += 2
	if (hasActivityDuration) points += 3
	if (hasSteps) points += 3
	if (hasHbA1c) points += 3
	if (hasKetones) points += 2
	if (hasMealDescription) points += 3
	if (hasActivityNote) points += 3
	if (hasNote) points += 1
	if (hasLocation) points += 2

	// Each pill, tag and meal tag adds one point, so two pills and three tags add 5.
	points += pillCount
	points += tagCount
	points += mealTagCount

	// The two-point photo bonus applies only when at least one photo exists, so three photos give
	// 2 + 3 = 5.
	if (photoCount > 0) points += 2 + photoCount

	return points
}

val LogEntry.points: Int
	get() = calculateLogPoints(
		hasBloodGlucose = hasBloodGlucose,
		hasCarbs = hasCarbs,
		hasBolus = hasBolus,
		hasBasalInjection = hasPenBasalInjection,
		hasTempBasal = hasTempBasal && tempBasal!!.duration > Duration.ZERO,
		hasBodyWeight = bodyWeight != null,
		hasBloodPressure = bloodPressureReadings != null,
		hasActivityDuration = activityDuration != null,
		hasSteps = steps != null,
		hasHbA1c = hbA1C != null,
		hasKetones = ketones != null,
		hasMealDescription = mealDescriptionText != null,
		hasActivityNote = activityNote != null,
		hasNote = note != null,
		hasLocation = location != null,
		pillCount = pills.size,
		tagCount = tags.size,
		mealTagCount = mealTags.size,
		photoCount = photos.size,
	)

val Collection<LogEntry>.points: Int get() = sumOf { it.points }
