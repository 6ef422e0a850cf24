/*
 * Stops a bolus from being paired with a low BG in historic records. A record is changed when it
 * has a meal or correction bolus and its BG lies below the hypo setting valid at its time or below
 * BG_LO. Such a record goes to the first matching entry of conditionToActionMap, whose action
 * either drops its BG or splits the record into two. Records that match nothing, or are not low,
 * are kept as they are, so the output can be longer than the input.
 */
package com.meldalio.android.boluscalculator.engine.input.sanitation

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.engine.errors.InputSanitationException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.hasCorrectionBolus
import com.meldalio.android.boluscalculator.engine.input.hasMealBolus

class PreventBolusHypoParingInputSanitizer : InputSanitizer {
    override fun sanitize(input: BolusCalculatorInput): BolusCalculatorInput {
        val newInput = mutableListOf<BolusCalculatorInputRecord>()
        input.historicRecords.forEach {
            // Settings are looked up for every record, so a record without settings fails the
            // whole input even if it has no bolus.
            val setting = input.historicSettings.getSettings(it.zonedDateTime)
                ?: throw InputSanitationException("No historic setting for input record found")

            var isRecordProcessed = false
            if (shouldBeSanitized(it, setting)) {
                // The flag lets only the first satisfied condition act; later entries are still
                // visited but skipped.
                conditionToActionMap.forEach { (condition, action) ->
                    if (!isRecordProcessed && condition.isSatisfied(it)) {
                        val newRecords = action.process(it)
                        newInput.addAll(newRecords)
                        isRecordProcessed = true
                    }
                }
            }
            if (!isRecordProcessed) {
                newInput.add(it)
            }
        }
        return input.copy(historicRecords = newInput)
    }

    /**
     * Checks whether the given [record] is satisfied for sanitation.
     */
    private fun shouldBeSanitized(
        record: BolusCalculatorInputRecord,
        settings: StoredBolusCalculatorSettings
    ): Boolean {
        // A record shall be sanitized if it contains a bolus (meal and correction) and a
        // low BG (lower than the Hypo setting or lower than the
        // hard coded BG_LO).
        val hasRecordMealBolus = record.hasMealBolus()
        val hasRecordCorrectionBolus = record.hasCorrectionBolus()
        // Example: with hypo 70, a BG of 65 qualifies while 70 does not, since both comparisons
        // are strict. A missing BG never qualifies.
        val hasRecordBgLoLower = hasBgThatIsLowerThanHypoOrBgLo(record, settings)

        return (hasRecordMealBolus || hasRecordCorrectionBolus) &&
            hasRecordBgLoLower
    }

    /**
     * Checks if the record has a BG which is lower than the settings hypo setting or lower
     * than the global BG_LO variable.
     */
    private fun hasBgThatIsLowerThanHypoOrBgLo(
        it: BolusCalculatorInputRecord,
        setting: StoredBolusCalculatorSettings
    ) = (
        it.bloodGlucose != null &&
            (
                it.bloodGlucose < setting.hypo ||
                    it.bloodGlucose.compareTo(BG_LO) < 0
                )
        )

    companion object {
        val BG_LO = BloodGlucose(20f)
    }

    /**
     * mapOf keeps insertion order, so entries are tried from top to bottom. Only the
     * carbs-and-correction entry splits the record; every other entry just removes the BG.
     */
    private val conditionToActionMap = mapOf<Condition, Action>(
        HasCarbsMealBolusCorrectionBolusCondition() to RemoveCurrentBgFromRecordAction(),
        HasCarbsMealBolusCondition() to RemoveCurrentBgFromRecordAction(),
        HasCarbsCorrectionBolusCondition() to MoveCorrectionBolusToNewRecordAction(),
        HasMealBolusCorrectionBolusCondition() to RemoveCurrentBgFromRecordAction(),
        HasMealBolusCondition() to RemoveCurrentBgFromRecordAction(),
        HasCorrectionBolusCondition() to RemoveCurrentBgFromRecordAction()
    )
}
