/*
 * Computes either a carbohydrate suggestion or a bolus advice by driving two native calculator
 * cores in lockstep and requiring them to agree. calculate sanitizes the input, resets both cores,
 * feeds each historic record and then the current record into both, and picks the computation by
 * comparing the current glucose with the hypo setting. Every record sent to the cores and every
 * output read back is duplicated and compared, and the two return codes must match and be zero, so
 * any divergence throws. Only core 1's output is then converted, sanitized against an unsanitized
 * copy of the settings and post-processed into the result.
 */
package com.meldalio.android.boluscalculator.engine

import com.meldalio.android.boluscalculator.bcextensions.secondOfDay
import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinSensitivity
import com.meldalio.android.boluscalculator.common.settings.core.extensions.deepCopy
import com.meldalio.android.boluscalculator.engine.errors.MissingHistoricSettingsException
import com.meldalio.android.boluscalculator.engine.errors.MissingTimeDependantValueException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyInputException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyOutputException
import com.meldalio.android.boluscalculator.engine.errors.RedundancyReturnCodeException
import com.meldalio.android.boluscalculator.engine.errors.RocheLibraryException
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInput
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.android.boluscalculator.engine.input.toRocheNativeType
import com.meldalio.android.boluscalculator.engine.input.sanitation.InputSanitizerRunner
import com.meldalio.android.boluscalculator.engine.output.OutputPostProcessingResult
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutput
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutputConverter
import com.meldalio.android.boluscalculator.engine.output.RocheBolusCalculatorOutputPostProcessor
import com.meldalio.android.boluscalculator.engine.output.sanitation.OutputSanitizerRunner
import com.meldalio.android.boluscalculator.engine.output.toBolusAdvice
import com.meldalio.android.boluscalculator.engine.output.toCarbSuggestion
import com.meldalio.android.boluscalculator.engine.testdata.TestDataTestRunner
import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN
import com.quanoto.boluscalculator.BolusCalculatorCore1
import com.quanoto.boluscalculator.BolusCalculatorCore2

/**
 * This engine takes requests in the form of a [BolusCalculatorInput], sets them in the memory of both
 * native cores & calls the appropriate native methods depending on the current situation.
 * It relies on the following steps to perform the calculation:
 * 1) All inputs are sanitized in the input sanitizer
 * 2) The engine memory and inputs are resetted
 * 3) All historic records are set in the engine memory
 * 4) The current record is set in the engine memory
 * 5) Check the current bg against the user hypo
 *   a) If the current bg is lower: The carb suggestion is calculated
 *   b) If the current bg is OK: The bolus recommendation is calculated
 * 6) The output is sanitized in the output sanitizer
 * 7) The sanitized output is post processed
 * 8) Depending on what has to be calculated: Either the BolusAdvice or the CarbSuggestion is returned
 *    as a BolusCalculatorResult
 */
internal class RocheBolusCalculatorEngine(
    private val bolusCalculatorCore1: BolusCalculatorCore1,
    private val bolusCalculatorCore2: BolusCalculatorCore2,
    private val testDataTestRunner: TestDataTestRunner,
    private val constants: RocheBolusCalculatorConstants
) : BolusCalculatorEngine {

    /**
     * Two views of the settings travel through the calculation. The sanitized ones in
     * sanitizedInput build the native records and the insulin sensitivity. A deep copy of the
     * original settings, taken before sanitizing, goes to output sanitizing and post processing.
     * The original input is also passed on so the result builders can use it.
     */
    override fun calculate(input: BolusCalculatorInput): BolusCalculatorResult {
        val newSettings = input.currentSettings.deepCopy()
        val unsanitizedCurrentSettings = newSettings
        // The test data runner is exercised on both cores at the start of every call, before any
        // input is sanitized or any core state is reset.
        testDataTestRunner.runTestsOn(bolusCalculatorCore1)
        testDataTestRunner.runTestsOn(bolusCalculatorCore2)
        val sanitizedInput = InputSanitizerRunner().sanitize(input)
        // Reset comes before every Set call, so each calculation starts from the reset state of
        // both cores instead of adding to records set by an earlier call; history goes in before
        // the current record.
        resetEngineInputs()
        setHistoricRecords(sanitizedInput)
        setCurrentRecord(sanitizedInput)
        return if (isCurrentBgLowerThanUserHypo(sanitizedInput)) {
            calculateCarbSuggestion(
                input, sanitizedInput, unsanitizedCurrentSettings
            )
        } else {
            calculateBolusAdvice(
                input, sanitizedInput, unsanitizedCurrentSettings
            )
        }
    }

    /**
     * A null blood glucose counts as not low, so a request without a reading always goes to bolus
     * advice. With a reading of 60 and a hypo of 70 the comparison is negative and a carb
     * suggestion follows; a reading equal to the hypo goes to bolus advice.
     */
    private fun isCurrentBgLowerThanUserHypo(sanitizedInput: BolusCalculatorInput): Boolean {
        return sanitizedInput.currentRecord.bloodGlucose != null && sanitizedInput.currentRecord.bloodGlucose.compareTo(
            sanitizedInput.currentSettings.hypo
        ) < 0
    }

    private fun calculateCarbSuggestion(
        input: BolusCalculatorInput,
        sanitizedInput: BolusCalculatorInput,
        unsanitizedCurrentSettings: StoredBolusCalculatorSettings
    ): BolusCalculatorResult.CarbSuggestion {
        val sanitizedCurrentSettings = sanitizedInput.currentSettings

        // A fresh output record and its duplicate are compared before use, so the two cores start
        // from equal output buffers.
        var outputData1 = AdvRec_OUT()
        var outputData2 = cloneAdvRecOut(outputData1)
        if (outputData1 != outputData2) {
            throw RedundancyOutputException(outputData1, outputData2)
        }
        val outputResult1 = bolusCalculatorCore1.ComputeCarbohydrateSuggestion(outputData1)
        val outputResult2 = bolusCalculatorCore2.ComputeCarbohydrateSuggestion(outputData2)
        checkNativeOutputForErrors(outputResult1, outputResult2)
        // The cores fill the output records in place; once the return codes match and are zero,
        // the filled records must also be equal, or the call fails with both attached.
        if (outputData1 != outputData2) {
            throw RedundancyOutputException(outputData1, outputData2)
        }

        // Only core 1's output is converted; the two cores are held in agreement through
        // their return codes and their outputs.
        return postProcessSanitizedOutput(
            convertAndSanitizeNativeOutput(outputData1, sanitizedInput, unsanitizedCurrentSettings),
            unsanitizedCurrentSettings
        ).toCarbSuggestion(input, extractTimeDependantInsulinSensitivity(sanitizedCurrentSettings, sanitizedInput))
    }

    private fun calculateBolusAdvice(
        input: BolusCalculatorInput,
        sanitizedInput: BolusCalculatorInput,
        unsanitizedCurrentSettings: StoredBolusCalculatorSettings
    ): BolusCalculatorResult.BolusAdvice {
        val sanitizedCurrentSettings = sanitizedInput.currentSettings

        // Same duplicate, compute and compare sequence as the carb path, but it calls the total
        // bolus computation on each core instead.
        var outputData1 = AdvRec_OUT()
        var outputData2 = cloneAdvRecOut(outputData1)
        if (outputData1 != outputData2) {
            throw RedundancyOutputException(outputData1, outputData2)
        }
        val outputResult1 = bolusCalculatorCore1.ComputeRecommendedTotalBolus(outputData1)
        val outputResult2 = bolusCalculatorCore2.ComputeRecommendedTotalBolus(outputData2)
        checkNativeOutputForErrors(outputResult1, outputResult2)
        if (outputData1 != outputData2) {
            throw RedundancyOutputException(outputData1, outputData2)
        }

        return postProcessSanitizedOutput(
            convertAndSanitizeNativeOutput(outputData1, sanitizedInput, unsanitizedCurrentSettings),
            unsanitizedCurrentSettings
        ).toBolusAdvice(input, extractTimeDependantInsulinSensitivity(sanitizedCurrentSettings, sanitizedInput))
    }

    /**
     * Looks up the insulin sensitivity that applies at the current record's second of day in the
     * sanitized settings; if no value covers that time, the calculation fails instead of producing
     * a result.
     */
    private fun extractTimeDependantInsulinSensitivity(
        sanitizedCurrentSettings: StoredBolusCalculatorSettings, sanitizedInput: BolusCalculatorInput
    ): InsulinSensitivity = sanitizedCurrentSettings.insulinSensitivity.getValueAt(sanitizedInput.currentRecord.zonedDateTime.secondOfDay)
        ?: throw MissingTimeDependantValueException("insulin sensitivity missing")

    private fun convertAndSanitizeNativeOutput(
        libraryOutput1: AdvRec_OUT,
        sanitizedInput: BolusCalculatorInput,
        unsanitizedCurrentSettings: StoredBolusCalculatorSettings
    ): RocheBolusCalculatorOutput {
        // Conversion happens before sanitizing, and the sanitizer gets the sanitized current
        // record but the unsanitized settings copy.
        val nativeOutput = RocheBolusCalculatorOutputConverter.convert(libraryOutput1)
        return OutputSanitizerRunner.sanitize(nativeOutput, sanitizedInput.currentRecord, unsanitizedCurrentSettings)
    }

    private fun postProcessSanitizedOutput(
        sanitizedOutput: RocheBolusCalculatorOutput, unsanitizedCurrentSettings: StoredBolusCalculatorSettings
    ): OutputPostProcessingResult {
        // Post processing also takes the engine constants, and its result is what toCarbSuggestion
        // or toBolusAdvice turn into the returned result.
        return RocheBolusCalculatorOutputPostProcessor.postProcessOutput(
            sanitizedOutput, unsanitizedCurrentSettings, constants
        )
    }

    /**
     * Clears the current record and then the history on core 1, and repeats the same two calls in
     * the same order on core 2.
     */
    private fun resetEngineInputs() {
        bolusCalculatorCore1.ResetBolusAdviceCurrentRecord()
        bolusCalculatorCore1.ResetBolusAdviceHistoryRecords()
        bolusCalculatorCore2.ResetBolusAdviceCurrentRecord()
        bolusCalculatorCore2.ResetBolusAdviceHistoryRecords()
    }

    private fun setCurrentRecord(input: BolusCalculatorInput) {
        val currentRecord = input.currentRecord
        val currentSettings = input.currentSettings
        // The current record is converted with the current sanitized settings, unlike historic
        // records, which use the settings that applied at their own time.
        val advanceRecord1 = currentRecord.toRocheNativeType(currentSettings)
        val advanceRecord2 = cloneAdvRecIn(advanceRecord1)
        if (advanceRecord1 != advanceRecord2) {
            throw RedundancyInputException("Inputs after cloning don't match")
        }
        val returnCode1 = bolusCalculatorCore1.SetBolusAdviceCurrentRecord(advanceRecord1)
        val returnCode2 = bolusCalculatorCore2.SetBolusAdviceCurrentRecord(advanceRecord2)
        checkNativeOutputForErrors(returnCode1, returnCode2)
    }

    /**
     * Mismatch is checked before the error value, so differing codes always raise the redundancy
     * exception, even if one of them is zero. Codes 0 and 0 pass; 3 and 3 throw the library
     * exception with 3; 0 and 3 throw the redundancy exception with both.
     */
    private fun checkNativeOutputForErrors(outputResult1: Short, outputResult2: Short) {
        if (outputResult1 != outputResult2) {
            throw RedundancyReturnCodeException(outputResult1, outputResult2)
        }
        if (outputResult1 != 0.toShort()) {
            throw RocheLibraryException(outputResult1)
        }
    }

    private fun setHistoricRecords(input: BolusCalculatorInput) {
        // Records are sent in the order the input lists them, and the first failure stops the
        // loop, leaving earlier records set in the cores until the next reset.
        for (historicRecord in input.historicRecords) {
            setHistoricRecord(input, historicRecord)
        }
    }

    private fun setHistoricRecord(
        input: BolusCalculatorInput, record: BolusCalculatorInputRecord
    ) {
        // Each historic record is converted with the settings that applied at its own time; a
        // record with no matching settings aborts the whole calculation.
        val historicSettings = (input.historicSettings.getSettings(record.zonedDateTime)
            ?: throw MissingHistoricSettingsException())
        val advanceRecord1 = record.toRocheNativeType(historicSettings)
        val advanceRecord2 = cloneAdvRecIn(advanceRecord1)
        if (advanceRecord1 != advanceRecord2) {
            throw RedundancyInputException("Inputs after cloning don't match")
        }
        val returnCode1 = bolusCalculatorCore1.SetBolusAdviceHistoryRecords(advanceRecord1)
        val returnCode2 = bolusCalculatorCore2.SetBolusAdviceHistoryRecords(advanceRecord2)
        checkNativeOutputForErrors(returnCode1, returnCode2)
    }

    /**
     * Builds the second core's record through the constructor that takes an existing record;
     * callers compare the two with equals before sending them.
     */
    private fun cloneAdvRecIn(toCopy: AdvRec_Or_HistoryRec_IN): AdvRec_Or_HistoryRec_IN {
        return AdvRec_Or_HistoryRec_IN(toCopy)
    }

    /**
     * Same as the input variant, for output records; callers compare the pair both before and
     * after the native computation.
     */
    private fun cloneAdvRecOut(toCopy: AdvRec_OUT): AdvRec_OUT {
        return AdvRec_OUT(toCopy)
    }
}
