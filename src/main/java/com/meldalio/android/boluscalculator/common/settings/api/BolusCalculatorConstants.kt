/*
 * Holds fixed values for the bolus calculator: insulin precision steps, glucose unit keys and the
 * mg/dL divisor, input limits, default therapy values, and string identifiers for insulin,
 * diabetes type and carbohydrate unit choices. The const vals are inlined into callers at compile
 * time, while the BloodGlucose and Carbs values are ordinary vals built when the object is first
 * initialized.
 */
package com.meldalio.android.boluscalculator.common.settings.api

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.Carbs

object BolusCalculatorConstants {
    /**
     * These are Floats, so comparisons against them should allow for binary rounding: 0.1f is not
     * exactly one tenth.
     */
    const val INSULIN_PRECISION_UNIT_TENTH = 0.1f
    const val INSULIN_PRECISION_UNIT_HALF = 0.5f
    const val INSULIN_PRECISION_UNIT_FULL = 1f
    const val INSULIN_PRECISION_UNIT_THREE_DIGITS = 10.05f

    const val DEFAULT_MAX_BOLUS = 25

    const val DEFAULT_SNACK_SIZE = 0.0f

    /**
     * Dividing by this converts mg/dL to mmol/L, e.g. 180 / 18.0182 ≈ 9.99; multiplying goes back.
     */
    const val BLOOD_GLUCOSE_MG_DL_TO_MMOL_L_DIVISOR_FLOAT: Float = 18.0182f

    /**
     * MMOL_L and MG_DL are compared as plain strings, so their exact spelling must match wherever
     * they are checked.
     */
    const val MMOL_L = "mmol_l"

    const val MG_DL = "mg_dl"


    // default values ------------------------------------------------------------------------------------------

    // OVERVIEW ----------------------------
    const val OFFSET_TIME_INTERVAL_MINS: Short = 1 //minutes
    /**
     * Both interval constants need the explicit Short type because an unannotated literal would be
     * an Int.
     */
    const val ACTING_TIME_INTERVAL_MINS: Short = 15 //minutes

    /**
     * These defaults, like DEFAULT_HYPO and DEFAULT_MEAL_RISE, are bare Floats, so no unit travels
     * with them.
     */
    const val DEFAULT_BG_TARGET_RANGE_LOWER = 80.0f
    const val DEFAULT_BG_TARGET_RANGE_HIGHER = 130.0f

    // Minutes after which a blood glucose value expires
    const val BLOOD_GLUCOSE_EXPIRED_AFTER_MINS: Int = 15

    /**
     * Input bounds are 20–500 in mg/dL and 1.2–27.7 in mmol/L; 500 / 18.0182 ≈ 27.75, so the mmol
     * ceiling sits just under the converted mg/dL ceiling.
     */
    val MAX_INPUT_BG_VALUE_MGDL = BloodGlucose(500)
    val MIN_INPUT_BG_VALUE_MGDL = BloodGlucose(20)

    val MAX_INPUT_BG_VALUE_MMOL = BloodGlucose(27.7)
    val MIN_INPUT_BG_VALUE_MMOL = BloodGlucose(1.2)

    val CARBS_WARNING_MAX_GRAMS = Carbs(600)

    // HYPO ---------------------------------------
    const val DEFAULT_HYPO = 70f

    // HYPER ---------------------------------------
    const val DEFAULT_MEAL_RISE = 75f

    // INSULIN ---------------------------------------
    const val INSULIN_NOVORAPID = "bolus.novorapid"
    /**
     * Insulin identifiers use a "bolus." or "normal." prefix; each value is distinct, so any two
     * constants can be told apart by string equality.
     */
    const val INSULIN_HUMALOG = "bolus.humalog"
    const val INSULIN_LISPRO_SANOFI = "bolus.lispro.sanofi"
    const val INSULIN_APIDRA = "bolus.apidra"
    const val INSULIN_FIASP = "bolus.fiasp"
    const val INSULIN_LYUMJEV_100 = "bolus.lyumjev"
    const val INSULIN_HUMULIN_R = "bolus.humulin.r"
    const val INSULIN_HUMULIN_R_U_500 = "bolus.humulinR"
    const val INSULIN_HUMALOG_200 = "bolus.humalog.200"
    const val INSULIN_INSUMAN_RAPID = "normal.insuman.rapid"
    const val INSULIN_INSUMAN_INFUSAT = "normal.insuman.infusat"
    const val INSULIN_ACTRAPID = "normal.actrapid"
    const val INSULIN_HUMINSULIN_NORMAL = "normal.huminsulin.normal"
    const val INSULIN_NOVOLIN_R = "normal.novolinR"
    const val INSULIN_BERLINSULIN = "normal.berlininsulin.normal"
    const val INSULIN_LIPROLOG = "normal.liprolog"
    const val INSULIN_LIPROLOG_200 = "normal.liprolog.200"

    // DIA ---------------------------------------
    const val DEFAULT_ACTING_TIME: Short = 270 //minutes
    /**
     * 270 minutes is 4.5 hours of acting time, paired with a 60-minute offset.
     */
    const val DEFAULT_OFFSET_TIME: Short = 60  //minutes

    // CALC ---------------------------
    const val DIABETES_TYPE_1 = "DMT1"
    const val DIABETES_TYPE_2 = "DMT2"
    const val DIABETES_TYPE_LADA = "LADA"
    const val DIABETES_TYPE_OTHER = "OTHER"

    /**
     * Carbohydrate unit keys; every value differs, so a stored key resolves to one unit only.
     */
    const val THERAPY_CARBS_LOCAL_UNIT_CUSTOM = "custom"
    const val THERAPY_CARBS_LOCAL_UNIT_GRAM = "g"
    const val THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN = "de_ch_be"
    const val THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE = "it_up"
    const val THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA = "pl_jc"
    const val THERAPY_CARBS_LOCAL_UNIT_ES_RACION = "es_ra"
    const val THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER = "sv_se_ke"
    const val THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI = "lt_lt_pa"
    const val THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS = "lv_lv_mv"
    const val THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION = "gb_cp"
    const val THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN = "de_de_ke"

    const val THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE = "us_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN = "de_be"
    const val THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE = "gb_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO = "gr_el_is"

    /**
     * Declared as Long (5L), unlike the Short and Int minute constants above.
     */
    const val MAX_PUMP_SYNC_DELAY_MIN = 5L
}
