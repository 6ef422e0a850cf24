/*
 * Extension predicates that sort a LogEntry by what it holds, mostly its pen extension. The
 * airshot check feeds the bolus properties, and those feed the emptiness check that isEmpty and
 * containsOnlyUnsupportedPenData both use. The complete and incomplete checks read currentOrigins.
 * The wasImported variants read initialOrigins from the same pen extension.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.missesSomething

/**
 * True only when an airshot amount exists. If a category is given, the pen's insulin type must
 * also match it, so a null insulin type gives false.
 */
fun LogEntry.containsAirshotData(insulinCategory: InsulinCategory? = null): Boolean =
	penExtension?.airshotAmount?.let {
		insulinCategory?.let {
			insulinCategory == penExtension.insulinType?.insulinCategory
		} ?: true
	} ?: false

fun LogEntry.containsCompletePenInjection(): Boolean =
	penExtension?.currentOrigins?.containsAll() ?: false

fun LogEntry.containsIncompletePenInjection(): Boolean =
	penExtension?.currentOrigins?.missesSomething() ?: false

fun LogEntry.containsOnlyUnsupportedPenData(): Boolean =
	(isEmptyIgnoreExtensions() && penExtension != null) || containsIncompletePenInjection()

fun LogEntry.containsUnsupportedPenData(): Boolean =
	containsAirshotData() || wasImportedAsIncompletePenInjection()

val LogEntry.hasBloodGlucose
	get() = bloodGlucose != null

/**
 * Airshot bolus data only blocks the food or correction part; pen or pump bolus amounts still
 * count.
 */
val LogEntry.hasBolus
	get() = (!containsAirshotData(InsulinCategory.BOLUS) && hasFoodOrCorrectionBolus)
	|| bolusPen.isNeitherNullNorZero
	|| bolusPump.isNeitherNullNorZero

val LogEntry.hasCarbs
	get() = carbs != null

val LogEntry.hasFoodOrCorrectionBolus
	get() = !containsAirshotData(InsulinCategory.BOLUS) &&
	(bolusFood.isNeitherNullNorZero || bolusCorrection.isNeitherNullNorZero)

val LogEntry.hasPenBasalInjection
	get() = penBasalInjection != null

val LogEntry.hasTempBasal
	get() = tempBasal != null

fun LogEntry.isEmpty(): Boolean =
	isEmptyIgnoreExtensions()
		&& bolusInsulinDeliveryDetailsExtension == null
		&& penExtension == null

// Pen and bolus delivery details extensions are not considered
private fun LogEntry.isEmptyIgnoreExtensions(): Boolean =
	with(this) {
		// Because this uses hasBolus, an entry whose only bolus is a bolus airshot counts as empty
		// here.
		!hasBloodGlucose
			&& !hasBolus
			&& !hasCarbs
			&& !hasPenBasalInjection
			&& tempBasal == null
			&& activityDuration == null
			&& activityIntensity == null
			&& activityNote == null
			&& note == null
			&& mealDescriptionText == null
			&& bloodPressureReadings == null
			&& bodyWeight == null
			&& hbA1C == null
			&& steps == null
			&& ketones == null
			&& tags.isEmpty()
			&& mealTags.isEmpty()
			&& photos.isEmpty()
			&& pills.isEmpty()
	}

fun LogEntry.wasImportedAsCompletePenInjection(): Boolean =
	penExtension?.initialOrigins?.containsAll() ?: false

fun LogEntry.wasImportedAsIncompletePenInjection(): Boolean =
	penExtension?.initialOrigins?.missesSomething() ?: false
