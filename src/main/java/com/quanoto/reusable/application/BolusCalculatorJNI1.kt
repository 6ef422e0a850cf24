/*
 * Implements BolusCalculatorCore1 by forwarding every call to native code in the BCC1 library. The
 * class has no Kotlin fields, so any record state kept between calls belongs to the native side.
 */
package com.quanoto.reusable.application

import com.quanoto.boluscalculator.AdvRec_OUT
import com.quanoto.boluscalculator.AdvRec_Or_HistoryRec_IN
import com.quanoto.boluscalculator.BolusCalculatorCore1

class BolusCalculatorJNI1 : BolusCalculatorCore1 {
    companion object {
        init {
            // Runs when the class is initialized; if the library cannot be found, an
            // UnsatisfiedLinkError makes class initialization fail.
            System.loadLibrary("BCC1")
        }
    }

    external override fun ResetBolusAdviceHistoryRecords()
    external override fun SetBolusAdviceHistoryRecords(input_data: AdvRec_Or_HistoryRec_IN): Short
    external override fun ResetBolusAdviceCurrentRecord()
    external override fun SetBolusAdviceCurrentRecord(input_data: AdvRec_Or_HistoryRec_IN): Short
    external override fun ComputeCarbohydrateSuggestion(output_data: AdvRec_OUT): Short
    external override fun ComputeRecommendedTotalBolus(output_data: AdvRec_OUT): Short
    external override fun VerifyCodeSpaceCrc(crc_result: Int?): Short
}
