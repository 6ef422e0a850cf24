/*
 * Declares the calculator contract: history and current advice records are reset or filled from an
 * input record, and the carbohydrate suggestion or total bolus calls take a caller-supplied output
 * record.
 */
package com.quanoto.boluscalculator

interface BolusCalculatorCore {

    fun ResetBolusAdviceHistoryRecords()

    fun SetBolusAdviceHistoryRecords(input_data: AdvRec_Or_HistoryRec_IN): Short


    fun ResetBolusAdviceCurrentRecord()

    fun SetBolusAdviceCurrentRecord(input_data: AdvRec_Or_HistoryRec_IN): Short


    fun ComputeCarbohydrateSuggestion(output_data: AdvRec_OUT): Short

    fun ComputeRecommendedTotalBolus(output_data: AdvRec_OUT): Short


    fun VerifyCodeSpaceCrc(crc_result: Int?): Short

}
