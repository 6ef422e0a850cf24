/*
 * Maps the short return codes of the bolus calculator library to named constants, each paired with
 * a readable description. The library codes run without gaps from 0x00 (no error) to 0x19. Two
 * extra constants follow, and both use -1. getEnum is the only lookup:
 * RedundancyReturnCodeException and RocheLibraryException pass raw shorts through it. Because of
 * that, a code missing from the table still resolves to a constant instead of failing. Any new
 * library code must be added here, or it will be reported as UNKNOWN_ERROR.
 */
package com.meldalio.android.boluscalculator.engine.errors

/**
 * errorCode is a Short so it can be compared directly with the value the library returns. Among
 * the library codes, only BC_NO_ERRORS has an empty description.
 */
enum class RocheLibraryErrorCode(val description: String, val errorCode: Short) {
    BC_NO_ERRORS("", 0x00.toShort()),
    BC_SW_ERROR("A data pointer passed in to any of the functions that accept a pointer has been found to be NULL and not correctly set. ", 0x01.toShort()),
    BC_DIV_BY_ZERO_CARB_SUG("The insulin_sensitivity_bG or the carb_ratio_insulin values used in compute_carbohydrate_suggestion() are 0 and have not been properly set in the current advice input record.", 0x02.toShort()),
    BC_DIV_BY_ZERO_CORR_BOLUS("The insulin_sensitivity_bG value used in compute_correction_bolus_with_health_adj() is 0 and has not been properly set in the current advice input record.", 0x03.toShort()),
    BC_DIV_BY_ZERO_MEAL_BOLUS("The carb_ratio_carb value used in compute_meal_bolus_with_health_adj() is 0 and has not been properly set in the current advice input record.", 0x04.toShort()),
    BC_DIV_BY_ZERO_CARB_HISTORY("The insulin_sensitivity_insulin or the carb_ratio_carb values used in compute_carb_history_record_delta_bG() are 0 and have not been properly set in the advice history input record.", 0x05.toShort()),
    BC_DIV_BY_ZERO_INS_HISTORY("The insulin_sensitivity_insulin value used in compute_insulin_history_record_delta_bG() is 0 and has not been properly set in the advice history input record.", 0x06.toShort()),
    BC_INVALID_REC_TYPE_TOTAL_BOLUS("A LO or HYPO bG record is attempting to get a bolus recommendation via compute_recommended_total_bolus()", 0x07.toShort()),
    BC_INVALID_REC_TYPE_CARB_SUG("A non-HYPO bG record is attempting to get a carbohydrate suggestion via compute_carbohydrate_suggestion()", 0x08.toShort()),
    BC_INVALID_REC_TYPE_CORR_BOLUS("A non-bG record is attempting to get a recommended correction bolus via compute_correction_bolus_with_health_adj()", 0x09.toShort()),
    BC_CORRUPT_INPUT_REC_SET_ADV_REC("The CRC of the record passed into set_bolus_advice_current_record() is corrupt.", 0x0A.toShort()),
    BC_NEGATIVE_CARB_SUG("A negative carb suggestion was detected in the compute_carbohydrate_suggestion() function", 0x0B.toShort()),
    BC_CORRUPT_INPUT_REC_TOTAL_BOLUS("The CRC of the current advice input record used by compute_recommended_total_bolus() is corrupt.", 0x0C.toShort()),
    BC_CORRUPT_INPUT_REC_CARB_SUG("The CRC of the current advice input record used by compute_carbohydrate_suggestion() is corrupt.", 0x0D.toShort()),
    BC_CORRUPT_HIST_REC_SET_HIST_REC("The CRC of the record passed into set_bolus_advice_history_records() is corrupt.", 0x0E.toShort()),
    BC_CORRUPT_HIST_REC_CORR_DELTA_BG("The CRC of one of the advice history input records used by compute_correction_delta_bG() is corrupt.", 0x0F.toShort()),
    BC_HISTORY_REC_OVERFLOW("More than MaxAllowedActiveHistoryRecords history records are attempting to be passed to set_bolus_advice_history_records(). The interface should not rely on this error code as a way to detect that too many records are available as memory corruption could occur.", 0x10.toShort()),
    BC_HISTORY_REC_OUT_OF_ORDER("The history records being passed to set_bolus_advice_history_records() are not in order from oldest to newest.", 0x11.toShort()),
    BC_DLL_CRC_ERROR("The calculated CRC of the RAM image of the Bolus Calculator component file does not match the CRC stored in the file. ", 0x12.toShort()),
    BC_INVALID_INPUT_DATA("The passed in history record or the passed in current advice input record were found to contain invalid settings when passed to either the set_bolus_advice_history_records() or the set_bolus_advice_current_record() functions respectively.", 0x13.toShort()),
    BC_DEACTIVE_HIST_REC_CORR_DELTA_BG("The compute_correction_delta_bG() detected that the history record it is processing is older than the offset time and the acting time.  This type of record should not have been sent because it is no longer active.", 0x14.toShort()),
    BC_DEACTIVE_HIST_REC_MEAL_INCR("The compute_meal_increase() detected that the history record it is processing is older than the offset time and the acting time.  This type of record should not have been sent because it is no longer active.", 0x15.toShort()),
    BC_CORRUPT_REC_COMPARE_DT_OF_RECS("As part of checking the validity of the newest history records date and time, the newest history record was found to be corrupt when accessing it in the compare_dt_of_current_record_and_newest_history_record().", 0x16.toShort()),
    BC_CURRENT_REC_OLDER_THAN_HIST_REC("The newest history record was found to be newer than the current advice input record by more than the allowed amount.", 0x17.toShort()),
    BC_REC_TOTAL_BOLUS_EXECUTION("The safety check performed at the end of the compute_recommended_total_bolus() calculation has failed. The check verifies the execution of the calculation by comparing the value of the advice record output flags for the specific advice record input.", 0x18.toShort()),
    BC_CARB_SUGGESTION_EXECUTION("The safety check performed at the end of the compute_carbohydrate_suggestion() calculation failed. The check verifies the execution of the calculation by comparing the value of the advice record output flags for the specific advice record input.", 0x19.toShort()),

    // JNI only errors
    JNI_ERROR("the Android library has an additional error code, JNI_Error, which can be returned from calls to ComputeCarbohydrateSuggestion, ComputerRecommendedTotalBolus, SetBolusAdviceCurrentRecord, and SetBolusAdviceHistoryRecords. This error should never occur unless something is wrong with the java machine.", -1),
    /**
     * This is the fallback that getEnum returns when nothing matches. Its own value, -1, can never
     * be matched, because JNI_ERROR also uses -1, is declared earlier, and wins the search.
     */
    UNKNOWN_ERROR("Unknown Error", -1);

    companion object {
        /**
         * Searches the constants in declaration order and returns the first match. For example,
         * getEnum(0x0B) returns BC_NEGATIVE_CARB_SUG, getEnum(0x1A) returns UNKNOWN_ERROR, and
         * getEnum(-1) returns JNI_ERROR. It never throws and never returns null.
         */
        fun getEnum(errorCode: Short): RocheLibraryErrorCode {
            // Kept as the result when the loop finds no matching code.
            var code = UNKNOWN_ERROR
            // values() gives the constants in declaration order, and that order decides ties
            // between codes that share a value.
            for (c in RocheLibraryErrorCode.values()) {
                if (c.errorCode == errorCode) {
                    code = c
                    // Stopping at the first match is what makes -1 resolve to JNI_ERROR and not to
                    // UNKNOWN_ERROR. Reordering the constants would change that result.
                    break
                }
            }
            // The result is either the first matching constant or UNKNOWN_ERROR.
            return code
        }
    }
}
