/*
 * Single-bit masks marking which fields of RocheBolusCalculatorOutput hold values; they are tested
 * against recordContents by hasRecordContent.
 */
package com.meldalio.android.boluscalculator.engine.output

enum class OutputRecordContentFlags(val flag: Short) {

    /**
     * Zero matches no bit, so testing for NO_OUTPUT always yields false.
     */
    NO_OUTPUT(0x0000.toShort()),

    RECOMMENDED_CORRECTION_BOLUS(0x0001.toShort()),
    RECOMMENDED_MEAL_BOLUS(0x0002.toShort()),
    RECOMMENDED_TOTAL_BOLUS(0x0004.toShort()),

    CARB_SUGGESTION(0x0008.toShort()),

    CURRENT_TARGET(0x0010.toShort()),

    CORRECTION_MEAL_INCREASE(0x0020.toShort()),
    CORRECTION_DELTA_BG(0x0040.toShort()),

    CURRENT_ALLOWED_BG(0x0080.toShort()),
    CURRENT_ALLOWED_DELTA_BG(0x0100.toShort()),

    MAX_ALLOWED_BG(0x0200.toShort()),

}
