package com.meldalio.android.boluscalculator.engine.testdata

import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN

/**
 * Which core function a test case calls.
 */
enum class RocheBolusCalculatorTestFunctionCall {
    CARB_SUGGESTION,
    BOLUS_ADVICE,
}

/**
 * The history records a test case sets before its current record.
 */
data class RocheBolusCalculatorTestHistoryRecords(
    val numberOfRecords: Int,
    val records: List<AdvRec_Or_HistoryRec_IN>,
)

/**
 * One test case: the records set in the core, the function called, and the return code and
 * output expected from it.
 */
data class RocheBolusCalculatorTestData(
    val testNumber: Int,
    val functionCall: RocheBolusCalculatorTestFunctionCall,
    val expectedErrorCode: Short,
    val clearHistory: Boolean,
    val historyRecords: RocheBolusCalculatorTestHistoryRecords,
    val advRecIn: AdvRec_Or_HistoryRec_IN,
    val advRecOut: AdvRec_OUT,
)
