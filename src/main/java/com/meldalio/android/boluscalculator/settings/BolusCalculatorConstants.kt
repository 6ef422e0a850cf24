/*
 * Gathers the fixed ids, allowed-value sets and numeric bounds for the bolus calculator settings
 * in one companion object, so callers read them as BolusCalculatorConstants.NAME without an
 * instance. The string constants are the stored ids for insulins, glucose units, diabetes types
 * and measuring devices. The sets built from those ids serve as lookup tables for membership
 * checks, and the paired _MIN/_MAX values give range limits.
 */
package com.meldalio.android.boluscalculator.settings

class BolusCalculatorConstants {
    companion object {
        /**
         * INSULIN_OTHER is left out of SUPPORTED_INSULIN_TYPES, so a membership check against that
         * set rejects it.
         */
        const val INSULIN_OTHER = "other"
        const val INSULIN_HUMALOG = "bolus.humalog"
        const val INSULIN_NOVOLOG = "bolus.novolog"
        const val INSULIN_NOVORAPID = "bolus.novorapid"
        const val INSULIN_APIDRA = "bolus.apidra"
        const val INSULIN_FIASP = "bolus.fiasp"
        const val INSULIN_LIPROLOG = "normal.liprolog"
        /**
         * MG_DL and MMOL_L are the stored unit ids and the _DISPLAY strings are only labels;
         * VALID_BLOOD_GLUCOSE_UNIT holds the ids, so "mg/dL" would not match it.
         */
        const val MG_DL = "mg_dl"
        const val MMOL_L = "mmol_l"
        const val MG_DL_DISPLAY = "mg/dL"
        const val MMOL_L_DISPLAY = "mmol/L"
        const val DIABETES_TYPE_LADA = "LADA"
        const val DIABETES_TYPE_1 = "DMT1"
        const val DIABETES_TYPE_2 = "DMT2"
        /**
         * DIABETES_TYPE_OTHER is left out of SUPPORTED_DIABETES_TYPES, which holds only the other
         * three types.
         */
        const val DIABETES_TYPE_OTHER = "OTHER"
        val VALID_BLOOD_GLUCOSE_UNIT = hashSetOf(MG_DL, MMOL_L)
        val SUPPORTED_INSULIN_TYPES = hashSetOf(INSULIN_APIDRA, INSULIN_HUMALOG, INSULIN_LIPROLOG, INSULIN_NOVOLOG, INSULIN_NOVORAPID, INSULIN_FIASP)
        val VALID_CARBS_UNIT_ID = hashSetOf(
                "g", "de_be", "de_de_ke", "gb_ex",
                "us_ex", "de_ch_be", "pl_jc", "it_up",
                "sv_se_ke", "gb_cp", "lt_lt_pa", "lv_lv_mv",
                "gr_el_is", "custom")

        /**
         * Unlike the hash sets here, this is an ordered list that keeps type 1, type 2 and LADA in
         * that order.
         */
        val SUPPORTED_DIABETES_TYPES = arrayListOf(DIABETES_TYPE_1, DIABETES_TYPE_2, DIABETES_TYPE_LADA)
        const val BG_TARGET_MIN = 90.0
        const val BG_TARGET_MAX = 160.0
        const val INSULIN_PRECISION_MIN = 0.0
        const val INSULIN_PRECISION_MAX = 2.0
        const val HYPO_MIN = 20
        const val HYPO_MAX = 160
        const val CARBS_CORRECTION_FACTOR_MIN = 0.002
        const val CARBS_CORRECTION_FACTOR_MAX = 500.0
        const val CARBS_RATIO_ROUNDED_MIN = 999
        const val CARBS_RATIO_ROUNDED_MAX = 500001
        // Durations in seconds
        const val ACTIVE_INSULIN_DURATION_MIN = 2 * 60 * 60
        /**
         * The maximum evaluates to 8 * 3600 = 28800 seconds, and the minimum above evaluates to
         * 7200 seconds.
         */
        const val ACTIVE_INSULIN_DURATION_MAX = 8 * 60 * 60
        const val CORRECTION_FACTOR_MIN = 0
        const val CORRECTION_FACTOR_MAX = 500
        const val VERIFICATION_SOURCE_TYPE_ACCU_CHEK_PERFORMA = "AccuChekPerforma"
        const val VERIFICATION_SOURCE_TYPE_ACCU_CHEK_AVIVA = "AccuChekAviva"
        const val VERIFICATION_SOURCE_TYPE_ACCU_CHEK_GUIDE = "AccuChekGuide"
        const val VERIFICATION_SOURCE_TYPE_ACCU_CHEK_INSTANT = "AccuChekInstant"
        const val VERIFICATION_SOURCE_TYPE_ACCU_CHEK_MOBILE = "AccuChekMobile"
        const val VERIFICATION_SOURCE_TYPE_ASCENSIA_CONTOUR_NEXT_ONE = "AscensiaContourNextOne"
        const val VERIFICATION_SOURCE_TYPE_BGSTAR = "BGStar"
        const val VERIFICATION_SOURCE_TYPE_GL50EVO = "GL50evo"
        const val VERIFICATION_SOURCE_TYPE_I_HEALTH_BG5 = "iHealthBG5"
        const val VERIFICATION_SOURCE_TYPE_iBGStar = "iBGStar"
        /**
         * As a hash set it supports membership tests only and keeps no order among the ten device
         * ids.
         */
        val SUPPORTED_VERIFICATION_SOURCES = hashSetOf(VERIFICATION_SOURCE_TYPE_ACCU_CHEK_AVIVA,
                                                       VERIFICATION_SOURCE_TYPE_ACCU_CHEK_PERFORMA,
                                                       VERIFICATION_SOURCE_TYPE_ACCU_CHEK_GUIDE,
                                                       VERIFICATION_SOURCE_TYPE_ACCU_CHEK_INSTANT,
                                                       VERIFICATION_SOURCE_TYPE_ACCU_CHEK_MOBILE,
                                                       VERIFICATION_SOURCE_TYPE_ASCENSIA_CONTOUR_NEXT_ONE,
                                                       VERIFICATION_SOURCE_TYPE_BGSTAR,
                                                       VERIFICATION_SOURCE_TYPE_GL50EVO,
                                                       VERIFICATION_SOURCE_TYPE_iBGStar,
                                                       VERIFICATION_SOURCE_TYPE_I_HEALTH_BG5)
        const val CARBS_RATIO_MIN = 1
        const val CARBS_RATIO_MAX = 20
        const val MIN_BG_VALUE = 0
        const val MAX_BG_VALUE = 500
        const val MIN_CARBS_VALUE = 0
        const val MAX_CARBS_VALUE = 600
        const val GTIN = "9120084260013"
        /**
         * 15 * 60 * 1000 = 900000 milliseconds, which is 15 minutes; this value is in
         * milliseconds, unlike the insulin durations, which are in seconds.
         */
        const val AGE_OF_ENTRY_ALLOW_FOR_BC_MILIS = 15 * 60 * 1000
        /**
         * Dividing an mg/dL value by this gives mmol/L, for example 180 / 18.0182 ≈ 9.99, and
         * multiplying converts back.
         */
        const val BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR = 18.0182
    }
}
