/*
 * Runs the self-test runner over one white-box case parsed from an XML string in memory, against a
 * core that returns a fixed code from both compute calls. The record and output tag lists are
 * built into the case's AdvRec_IN and AdvRec_OUT bodies and fed through WhiteBoxTestDataLoader.
 * runTestsOn then calls the core and either returns or throws a SelfTestException that names the
 * failing case.
 */
package com.meldalio.android.boluscalculator.engine.testdata

import com.meldalio.android.boluscalculator.engine.errors.SelfTestException
import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN
import com.quanoto.boluscalculator.BolusCalculatorCore
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The engine's self-test: a core passes only when it answers each white-box test case as the case
 * expects.
 */
class RocheTestDataTestRunnerTest {

    /** Answers every call with [returnCode] and counts the calls. */
    private class FakeCore(private val returnCode: Short) : BolusCalculatorCore {
        /**
         * Every method except VerifyCodeSpaceCrc increments this, so a count above zero shows that
         * the runner reached the core.
         */
        var calls = 0
        override fun ResetBolusAdviceHistoryRecords() { calls++ }
        override fun SetBolusAdviceHistoryRecords(input_data: AdvRec_Or_HistoryRec_IN): Short { calls++; return 0 }
        override fun ResetBolusAdviceCurrentRecord() { calls++ }
        override fun SetBolusAdviceCurrentRecord(input_data: AdvRec_Or_HistoryRec_IN): Short { calls++; return 0 }
        /**
         * Only the two compute calls answer with returnCode; the two set calls always report 0.
         */
        override fun ComputeCarbohydrateSuggestion(output_data: AdvRec_OUT): Short { calls++; return returnCode }
        override fun ComputeRecommendedTotalBolus(output_data: AdvRec_OUT): Short { calls++; return returnCode }
        /**
         * Returns 0 without counting, so calls counts only reset, set and compute calls.
         */
        override fun VerifyCodeSpaceCrc(crc_result: Int?): Short = 0
    }

    /**
     * Every tag holds 0 except StartMonth, which holds 1; the tags are joined with no separator.
     */
    private val record = listOf(
        "StartYear", "StartMonth", "StartDay", "StartHours", "StartMinutes", "TestFlags", "RecordContents",
        "Concentration", "CarbAmount", "HealthPercentage", "UserSelectedCorrectionBolus", "UserSelectedMealBolus",
        "ConfirmedCorrectionBolus", "ConfirmedMealBolus", "CurrentlyAllowedbG", "CarbRatioInsulin", "CarbRatioCarbs",
        "InsulinSensitivityInsulin", "InsulinSensitivitybG", "SnackLimit", "MealRise", "ActingTime", "OffsetTime",
        "bG_LowerTarget", "bG_UpperTarget",
    ).joinToString("") { "<$it>${if (it == "StartMonth") 1 else 0}</$it>" }

    /**
     * Every output tag holds 0; the string becomes the body of AdvRec_OUT.
     */
    private val output = listOf(
        "RecordContents", "RecommendedCorrectionBolus", "RecommendedMealBolus", "RecommendedTotalBolus",
        "CarbSuggestion", "CurrentTarget", "CorrectionMealIncrease", "CorrectionDeltabG", "CurrentlyAllowedbG",
        "CurrentDeltabG", "MaxAllowedbG",
    ).joinToString("") { "<$it>0</$it>" }

    /** One case: an empty record asking for a total bolus, expected to be refused with code 7. */
    private val whiteBoxTests = "<tests><ithTest><TestRunNumber>1</TestRunNumber>" +
        "<FunctionCall>compute_recommended_total_bolus</FunctionCall><ErrorCode>7</ErrorCode>" +
        "<HistoryRec_ClearAndLoad>true</HistoryRec_ClearAndLoad>" +
        "<HistoryRecs><NumberOfRecords>0</NumberOfRecords></HistoryRecs>" +
        "<AdvRec_IN>$record</AdvRec_IN><AdvRec_OUT>$output</AdvRec_OUT></ithTest></tests>"

    /**
     * Each call makes a new input stream from the same XML, so each test reads the case from the
     * start.
     */
    private fun runner() = RocheTestDataTestRunner(WhiteBoxTestDataLoader(whiteBoxTests.byteInputStream()))

    @Test
    fun coreAnsweringAsExpectedPasses() {
        val core = FakeCore(returnCode = 7)
        // Returns normally because the 7 returned by the core matches the case's ErrorCode of 7.
        runner().runTestsOn(core)
        assertTrue(core.calls > 0)
    }

    @Test
    fun coreAnsweringOtherwiseIsRefused() {
        try {
            runner().runTestsOn(FakeCore(returnCode = 0))
            fail("a core that computes a bolus the case expects refused must fail the self-test")
        } catch (e: SelfTestException) {
            // The message must identify the failing case by its TestRunNumber, here 1.
            assertTrue(e.message!!.contains("Self-test 1"))
        }
    }
}
