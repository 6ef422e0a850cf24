/*
 * Holds the fixed string codes for stored user-preference values, grouped by the setting they
 * belong to: gender, diabetes type, units for blood glucose, blood pressure, HbA1c, carbohydrates,
 * height and weight, and therapy type. All members are compile-time constants, so the object keeps
 * no state and needs no setup, and @Suppress("unused") keeps the compiler quiet about codes that
 * nothing references.
 */
package com.meldalio.logbook.common.legacy.userpreferences

@Suppress("unused")
object UserPreferenceValue {

    // Gender values
    const val MALE = "MALE"
    /**
     * Gender and diabetes-type codes are upper case, while every unit and therapy code is lower
     * case; a plain == comparison is case-sensitive, so "male" would not equal MALE.
     */
    const val FEMALE = "FEMALE"
    const val OTHER = "OTHER"

    // Diabetes type values
    const val MODY = "MODY"
    const val DMT1 = "DMT1"
    const val DMT2 = "DMT2"
    const val GEST = "GEST"
    const val LADA = "LADA"

    // BG Unit
    const val THERAPY_BG_UNIT__MGDL = "mg_dl"
    const val THERAPY_BG_UNIT__MMOLL = "mmol_l"

    // Bloodpressure Unit
    const val THERAPY_BLOODPRESSURE_UNIT_MMHG = "mmhg"
    const val THERAPY_BLOODPRESSURE_UNIT_KPA = "kpa"

    // HbA1c Unit
    const val THERAPY_HBA1C_UNIT__MMOL = "mmol_mol"
    const val THERAPY_HBA1C_UNIT__PERCENT = "percent"

    // Carbs local unit
    const val THERAPY_CARBS_LOCAL_UNIT_GRAM = "g"
    const val THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN = "de_be"
    /**
     * Carb unit codes differ in shape: "de_be" splits on underscores into two parts and "de_de_ke"
     * into three, so the number of parts can't tell one unit from another.
     */
    const val THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN = "de_ch_be"
    const val THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE = "gb_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_HK_EXCHANGE = "hk_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE = "us_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_TW_EXCHANGE = "tw_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION = "gb_cp"
    const val THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN = "de_de_ke"
    const val THERAPY_CARBS_LOCAL_UNIT_RU_KHLEBNYIE_YEDINITSY = "ru_ru_ky"
    const val THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE = "it_up"
    const val THERAPY_CARBS_LOCAL_UNIT_ES_RACION = "es_ra"
    const val THERAPY_CARBS_LOCAL_UNIT_MO_EXCHANGE = "mo_ex"
    const val THERAPY_CARBS_LOCAL_UNIT_JA_KABO = "ja_ja_ka"
    const val THERAPY_CARBS_LOCAL_UNIT_GR_ISODYNAMO = "gr_el_is"
    const val THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER = "sv_se_ke"
    const val THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA = "pl_jc"
    const val THERAPY_CARBS_LOCAL_UNIT_LT_PAKEITIMAI = "lt_lt_pa"
    const val THERAPY_CARBS_LOCAL_UNIT_LV_MAIZES_VIENIBAS = "lv_lv_mv"
    const val THERAPY_CARBS_LOCAL_UNIT_MS_PERTUKARAN = "ms_pe"
    const val THERAPY_CARBS_LOCAL_UNIT_CUSTOM = "custom"

    // Height Unit
    const val THERAPY_HEIGHT_UNIT__CM = "cm"
    const val THERAPY_HEIGHT_UNIT__FT = "ft"
    const val THERAPY_HEIGHT_UNIT__IN = "in"

    // Weight Unit
    const val THERAPY_WEIGHT_UNIT__KG = "kg"
    const val THERAPY_WEIGHT_UNIT__LBS = "lbs"


    // Therapy type
    const val THERAPY_TYPE__PEN = "pen"
    const val THERAPY_TYPE__PUMP = "pump"
    const val THERAPY_TYPE__OFF = "off"
    /**
     * OFF and UNKNOWN are separate codes, so a test for one does not match the other.
     */
    const val THERAPY_TYPE__UNKNOWN = "unknown"

}
