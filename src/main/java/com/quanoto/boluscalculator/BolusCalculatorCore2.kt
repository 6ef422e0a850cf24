package com.quanoto.boluscalculator

/**
 * Variant contract implemented by BolusCalculatorJNI2 with library BCC2; it redeclares every
 * BolusCalculatorCore member with identical signatures and adds nothing.
 */
interface BolusCalculatorCore2 : BolusCalculatorCore {

    // Resets the bolus advice history records
    override fun ResetBolusAdviceHistoryRecords()

    // Sets the bolus advice history records
    override fun SetBolusAdviceHistoryRecords(input_data: AdvRec_Or_HistoryRec_IN): Short


    // Resets the current bolus advice record
    override fun ResetBolusAdviceCurrentRecord()

    // Sets the current bolus advice record
    override fun SetBolusAdviceCurrentRecord(input_data: AdvRec_Or_HistoryRec_IN): Short


    // Computes the carbohydrate suggestion
    override fun ComputeCarbohydrateSuggestion(output_data: AdvRec_OUT): Short

    // Computes the recommended total bolus
    override fun ComputeRecommendedTotalBolus(output_data: AdvRec_OUT): Short


    // Verifies the code space CRC
    override fun VerifyCodeSpaceCrc(crc_result: Int?): Short

}
