package com.meldalio.android.boluscalculator.engine.testdata

import com.meldalio.android.boluscalculator.engine.errors.SelfTestException
import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.BolusCalculatorCore

/**
 * Runs every test case of the loader on a core: sets the history records (after a reset when the
 * case asks for it) and the current record, calls the case's function and compares the return
 * code and, for a successful call, the output values with the expected ones. Test data that can't
 * be loaded, a differing return code or a differing output fail the self-test.
 */
class RocheTestDataTestRunner(private val testDataLoader: TestDataLoader) : TestDataTestRunner {

    @Throws(SelfTestException::class)
    override fun runTestsOn(core: BolusCalculatorCore) {
        val testData = try {
            testDataLoader.getTestData()
        } catch (e: SelfTestException) {
            throw e
        } catch (e: Exception) {
            throw SelfTestException("Self-test data could not be loaded", e)
        }
        for (test in testData) {
            runTest(core, test)
        }
    }

    private fun runTest(core: BolusCalculatorCore, test: RocheBolusCalculatorTestData) {
        val output = AdvRec_OUT()
        val returnCode = run(core, test, output)
        if (returnCode != test.expectedErrorCode) {
            throw SelfTestException(
                "Self-test ${test.testNumber} failed: return code $returnCode, expected ${test.expectedErrorCode}"
            )
        }
        if (returnCode == NO_ERROR && !output.hasSameValuesAs(test.advRecOut)) {
            throw SelfTestException(
                "Self-test ${test.testNumber} failed: output $output, expected ${test.advRecOut}"
            )
        }
    }

    /**
     * Returns the first non-zero return code of the steps, or the function's return code.
     */
    private fun run(core: BolusCalculatorCore, test: RocheBolusCalculatorTestData, output: AdvRec_OUT): Short {
        if (test.clearHistory) {
            core.ResetBolusAdviceHistoryRecords()
        }
        for (record in test.historyRecords.records) {
            record.generateCRC()
            val returnCode = core.SetBolusAdviceHistoryRecords(record)
            if (returnCode != NO_ERROR) {
                return returnCode
            }
        }
        core.ResetBolusAdviceCurrentRecord()
        test.advRecIn.generateCRC()
        val returnCode = core.SetBolusAdviceCurrentRecord(test.advRecIn)
        if (returnCode != NO_ERROR) {
            return returnCode
        }
        return when (test.functionCall) {
            RocheBolusCalculatorTestFunctionCall.CARB_SUGGESTION -> core.ComputeCarbohydrateSuggestion(output)
            RocheBolusCalculatorTestFunctionCall.BOLUS_ADVICE -> core.ComputeRecommendedTotalBolus(output)
        }
    }

    /**
     * Compares the value fields only; the CRC fields of the expected output are not part of the
     * test data.
     */
    private fun AdvRec_OUT.hasSameValuesAs(expected: AdvRec_OUT): Boolean =
        recordContents == expected.recordContents &&
            recommendedCorrectionBolus == expected.recommendedCorrectionBolus &&
            recommendedMealBolus == expected.recommendedMealBolus &&
            recommendedTotalBolus == expected.recommendedTotalBolus &&
            carbSuggestion == expected.carbSuggestion &&
            currentTarget == expected.currentTarget &&
            correctionMealIncrease == expected.correctionMealIncrease &&
            correctionDeltabG == expected.correctionDeltabG &&
            currentlyAllowedbG == expected.currentlyAllowedbG &&
            currentDeltabG == expected.currentDeltabG &&
            maxAllowedbG == expected.maxAllowedbG

    private companion object {
        const val NO_ERROR: Short = 0
    }
}
