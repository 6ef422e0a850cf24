/*
 * Converts an editable log entry from the core logbook model into the Android domain LogEntry that
 * the error messages call the Realm object. The public function checks the concrete EditableEntry
 * type and converts only a LogEntryAdapter: the adapter supplies the date and the wrapped core
 * entry supplies every other value. Each measurement is converted to one fixed unit (mg/dL
 * glucose, mmol/L ketones, mmol/mol HbA1c, grams, kilograms, mmHg, seconds) and then narrowed to
 * Float or Int. The two core extensions are copied property by property into their Android
 * counterparts. The private helpers keep no state and can be called in any order.
 */
package com.meldalio.logbook.common.logentry.android

import com.meldalio.android.domain.Image
import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.LogEntryMedication
import com.meldalio.android.domain.LogEntryNutritionalConstituent
import com.meldalio.android.domain.LogEntryVerification
import com.meldalio.android.domain.Tag
import com.meldalio.android.domain.logentry.boluscalculator.BolusCalculatorOutputExtension
import com.meldalio.android.domain.logentry.bolusdelivery.BolusInsulinDeliveryDetailsExtension
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.logbook.common.logentry.core.TempBasal
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.EditableEntry
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureReadings
import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureUnit
import com.meldalio.logbook.common.measurement.carbs.Carbs
import com.meldalio.logbook.common.measurement.carbs.CarbsUnit
import com.meldalio.logbook.common.measurement.hba1c.HbA1c
import com.meldalio.logbook.common.measurement.hba1c.HbA1cUnit
import com.meldalio.logbook.common.measurement.weight.Weight
import com.meldalio.logbook.common.measurement.weight.WeightUnit
import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import java.time.Duration

/**
 * error() throws IllegalStateException for a DataPointClusterAdapter and for any other subtype, so
 * callers must pass only LogEntryAdapter instances.
 */
fun EditableEntry.toRealmLogEntry(): LogEntry {
    return when (this) {
        is LogEntryAdapter -> toRealmObject()
        is DataPointClusterAdapter -> error("DataPointCluster adapter should never be converted to Realm object")
        else -> error("Unsupported EditableEntry type")
    }
}

private fun LogEntryAdapter.toRealmObject(): LogEntry {
    // The date comes from the adapter, all other values from the wrapped core log entry
    val zonedDateTime = dateTime.value
    // Inside with(logEntry), unqualified names such as id or carbs resolve against the core entry.
    // The also lambda's parameter, also named logEntry, shadows it and means the new Android
    // object. So each left-hand side writes the new object, and each right-hand side reads the
    // core entry or the zonedDateTime captured above.
    return with(logEntry) {
        com.meldalio.android.domain.LogEntry().also { logEntry ->
            logEntry.id = id
            // epochSecond drops the sub-second part, and a null createdTime leaves createdAt null.
            logEntry.createdAt = createdTime?.epochSecond
            logEntry.dateWithOffset = zonedDateTime.toOffsetDateTime()
            logEntry.bloodGlucoseMeasurement = bloodGlucose?.convertGlucoseToMgDl()
            logEntry.mealCarbohydrates = carbs?.convertCarbsToGrams()
            logEntry.mealDescriptionText = mealDescriptionText
            // The unprogrammed value wins, and the programmed one is used only when it is null.
            // For example, a null bolusFood with bolusFoodProgrammed 4.5 stores 4.5. The
            // correction bolus below follows the same rule.
            logEntry.bolusFoodInsulinUnits = bolusFood?.convertInsulinToFloat()
                ?: bolusFoodProgrammed?.convertInsulinToFloat()
            logEntry.bolusCorrectionInsulinUnits = bolusCorrection?.convertInsulinToFloat()
                ?: bolusCorrectionProgrammed?.convertInsulinToFloat()
            logEntry.pumpBolusNormalUnits = bolusPump?.convertInsulinToFloat()
            logEntry.penBolusInjectionUnits = bolusPen?.convertInsulinToFloat()
            logEntry.penBasalInjectionUnits = penBasalInjection?.convertInsulinToFloat()
            // Percentage and duration are written together only when tempBasal is present;
            // otherwise both keep the new object's defaults.
            tempBasal?.let {
                logEntry.pumpTemporaryBasalPercentage = it.convertTempBasalPercentage()
                logEntry.pumpTemporaryBasalDuration = it.convertTempBasalDuration()
            }
            logEntry.bodyWeight = bodyWeight?.convertWeightToKg()
            // Systolic and diastolic are written as a pair only when readings exist, in the same
            // way as the temp basal fields.
            bloodPressureReadings?.let {
                logEntry.bloodPressureSystolic = it.convertBloodPressureSystolic()
                logEntry.bloodPressureDiastolic = it.convertBloodPressureDiastolic()
            }
            logEntry.exerciseDuration = activityDuration?.convertDurationToSeconds()
            logEntry.exerciseDescriptionText = activityNote
            logEntry.exerciseIntensity = activityIntensity
            logEntry.stepsCount = steps
            logEntry.hbA1c = hbA1C?.convertHbA1cToMmol()
            logEntry.ketones = ketones?.convertGlucoseToMmolL()
            logEntry.note = note
            location?.let {
                // The pair is read as first = latitude and second = longitude. A null pair nulls
                // both coordinates, while name and type are still copied.
                logEntry.locationLatitude = it.latitudeLongitude?.first
                logEntry.locationLongitude = it.latitudeLongitude?.second
                logEntry.locationText = it.name
                // The type is stored as the enum constant's name, so renaming a constant changes
                // the stored string.
                logEntry.setLocationType(it.type.name)
            }
            logEntry.tags = tags.map { Tag(it) }.toMutableList()
            logEntry.nutritionalConstituents = mealTags.map { LogEntryNutritionalConstituent(it) }.toMutableList()
            // filterIsInstance keeps only elements already of the Android type and drops the rest.
            // An empty result becomes null instead of an empty list, which differs from tags,
            // nutritional constituents and verifications; those can stay empty.
            logEntry.medications = pills.filterIsInstance<LogEntryMedication>().toMutableList().takeIf { it.isNotEmpty() }
            logEntry.mealImages = photos.filterIsInstance<Image>().toMutableList().takeIf { it.isNotEmpty() }
            logEntry.verifications = verifications.filterIsInstance<LogEntryVerification>().toMutableList()

            // The safe cast yields null for any penExtension that is not the Android PenExtension
            // type.
            logEntry.penExtension = penExtension as? com.meldalio.android.domain.logentry.pen.PenExtension

            // Bolus insulin delivery details
            logEntry.bolusInsulinDeliveryDetailsExtension = bolusInsulinDeliveryDetailsExtension?.toAndroidBolusInsulinDeliveryDetailsExtension()

            // Bolus calculator
            logEntry.bolusCalculatorOutputExtension = bolusCalculatorOutputExtension?.toDeprecatedBolusCalculatorOutputExtension()
        }
    }
}

private fun Weight.convertWeightToKg(): Float {
    return to(WeightUnit.KG).toFloat()
}

/**
 * Each property is assigned as is, with no unit conversion, so a property added to the core
 * extension needs its own line here.
 */
private fun com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension.toAndroidBolusInsulinDeliveryDetailsExtension(): BolusInsulinDeliveryDetailsExtension {
    return BolusInsulinDeliveryDetailsExtension().also { androidExtension ->
        androidExtension.lagTime = lagTime
        androidExtension.userSelectedTotalBolus = userSelectedTotalBolus
        androidExtension.confirmedTotalBolus = confirmedTotalBolus
        androidExtension.confirmedMealBolus = confirmedMealBolus
        androidExtension.confirmedCorrectionBolus = confirmedCorrectionBolus
        androidExtension.programEventReceived = programEventReceived
        androidExtension.deliveredEventReceived = deliveredEventReceived
        androidExtension.bolusDeliveryType = bolusDeliveryType
        androidExtension.bolusActivationType = bolusActivationType
        androidExtension.immediateInsulin = immediateInsulin
        androidExtension.delayedInsulin = delayedInsulin
        androidExtension.delayedDuration = delayedDuration
        androidExtension.bolusId = bolusId
        androidExtension.usableForAdvice = usableForAdvice
    }
}

/**
 * This is a direct property copy like the delivery-details conversion; recommended values and
 * glucose figures keep whatever units the core extension holds.
 */
private fun com.meldalio.logbook.common.logentry.core.BolusCalculatorOutputExtension.toDeprecatedBolusCalculatorOutputExtension(): BolusCalculatorOutputExtension {
    return BolusCalculatorOutputExtension().also { androidExtension ->
        androidExtension.recommendedMealBolus = recommendedMealBolus
        androidExtension.recommendedCorrectionBolus = recommendedCorrectionBolus
        androidExtension.recommendedCarbohydrates = recommendedCarbohydrates
        androidExtension.correctionMealIncrease = correctionMealIncrease
        androidExtension.correctionDeltaBloodGlucose = correctionDeltaBloodGlucose
        androidExtension.currentlyAllowedBloodGlucose = currentlyAllowedBloodGlucose
        androidExtension.currentDeltaBloodGlucose = currentDeltaBloodGlucose
        androidExtension.maxAllowedBloodGlucose = maxAllowedBloodGlucose
        androidExtension.currentBloodGlucoseTarget = currentBloodGlucoseTarget
        androidExtension.agentId = agentId
        androidExtension.dateOfCalculation = dateOfCalculation
        androidExtension.bolusCalculatorVersion = bolusCalculatorVersion
    }
}

/**
 * to() does the unit conversion and toFloat narrows the result, so a value already in mg/dL keeps
 * its magnitude.
 */
private fun GlucoseConcentration.convertGlucoseToMgDl(): Float {
    return to(GlucoseConcentrationUnit.MG_DL).toFloat()
}

/**
 * Used for ketones, which are stored in mmol/L.
 */
private fun GlucoseConcentration.convertGlucoseToMmolL(): Float {
    return to(GlucoseConcentrationUnit.MMOL_L).toFloat()
}

private fun HbA1c.convertHbA1cToMmol(): Float {
    return to(HbA1cUnit.MMOL_PER_MOL).toFloat()
}

/**
 * Insulin units get no unit conversion; only the fixed-point precision is narrowed to Float.
 */
private fun FixedPointNumber.convertInsulinToFloat(): Float {
    return toFloat()
}

private fun Carbs.convertCarbsToGrams(): Float {
    return to(CarbsUnit.Grams).toFloat()
}

private fun TempBasal.convertTempBasalPercentage(): Float {
    return percent.toFloat()
}

/**
 * Duration.seconds drops any fractional second before toInt; for example, a 90-minute temp basal
 * stores 5400.
 */
private fun TempBasal.convertTempBasalDuration(): Int {
    return duration.seconds.toInt()
}

/**
 * toInt truncates toward zero, so a reading of 120.7 mmHg is stored as 120; diastolic below
 * behaves the same.
 */
private fun BloodPressureReadings.convertBloodPressureSystolic(): Int {
    return systolic.to(BloodPressureUnit.MMHG).toInt()
}

private fun BloodPressureReadings.convertBloodPressureDiastolic(): Int {
    return diastolic.to(BloodPressureUnit.MMHG).toInt()
}

/**
 * Seconds come from the whole-second part of the Duration, so a 45-minute activity stores 2700.
 */
private fun Duration.convertDurationToSeconds(): Int {
    return seconds.toInt()
}
