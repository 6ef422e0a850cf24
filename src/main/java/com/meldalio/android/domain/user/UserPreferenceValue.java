/*
 * Collects, as String constants, the raw codes stored for enumerated preferences: sex, diabetes
 * type, and the blood glucose, HbA1c, insulin, carbohydrate and weight units. A private
 * constructor stops the class from being instantiated. Each value equals the toString of one
 * constant in the matching UserPreferences nested enum.
 */
package com.meldalio.android.domain.user;

public final class UserPreferenceValue {
    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";
    public static final String DMT1 = "DMT1";
    public static final String DMT2 = "DMT2";
    public static final String LADA = "LADA";
    public static final String MODY = "MODY";
    public static final String GEST = "GEST";
    public static final String OTHER = "OTHER";
    /**
     * The enums' fromString matches exactly and case-sensitively. Changing a code here without the
     * same change in UserPreferences makes a stored value parse to null there.
     */
    public static final String THERAPY_BG_UNIT__MMOLL = "mmol_l";
    public static final String THERAPY_BG_UNIT__MGDL = "mg_dl";
    public static final String THERAPY_HBA1C_UNIT__PERCENT = "percent";
    public static final String THERAPY_HBA1C_UNIT__MMOL = "mmol_mol";
    public static final String THERAPY_TYPE__PEN = "pen";
    public static final String THERAPY_TYPE__PUMP = "pump";
    /**
     * This is stored as "off" but parses to InsulinType.NO_INSULIN; there is no enum constant
     * named OFF.
     */
    public static final String THERAPY_TYPE__OFF = "off";
    public static final String THERAPY_CARBS_LOCAL_UNIT_GRAM = "g";
    public static final String THERAPY_CARBS_LOCAL_UNIT_CUSTOM = "custom";
    public static final String THERAPY_CARBS_LOCAL_UNIT_US_EXCHANGE = "us_ex";
    public static final String THERAPY_CARBS_LOCAL_UNIT_GB_CARB_PORTION = "gb_cp";
    public static final String THERAPY_CARBS_LOCAL_UNIT_GB_EXCHANGE = "gb_ex";
    public static final String THERAPY_CARBS_LOCAL_UNIT_DE_BROTEINHEITEN = "de_be";
    public static final String THERAPY_CARBS_LOCAL_UNIT_DE_KOHLEHYDRATEINHEITEN = "de_de_ke";
    public static final String THERAPY_CARBS_LOCAL_UNIT_CH_BROTEINHEITEN = "de_ch_be";
    public static final String THERAPY_CARBS_LOCAL_UNIT_IT_UNITA_PANE = "it_up";
    public static final String THERAPY_CARBS_LOCAL_UNIT_PL_JEDNOSTKA_CHLEBOWA = "pl_jc";
    public static final String THERAPY_CARBS_LOCAL_UNIT_SV_KOLHYDRATSENHETER = "sv_se_ke";
    public static final String THERAPY_WEIGHT_UNIT__KG = "kg";
    public static final String THERAPY_WEIGHT_UNIT__LBS = "lbs";

    private UserPreferenceValue() {
    }
}
